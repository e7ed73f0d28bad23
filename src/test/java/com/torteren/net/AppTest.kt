package com.torteren.net

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * setup() runs create, start and resume, so views and click listeners exist.
     */
    private fun <T : Activity> start(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    private fun fullscreen(button: Int) = start(FullscreenActivity::class.java).apply {
        findViewById<Button>(button).performClick()
        // show() commits asynchronously; idling the main looper makes the dialog appear in
        // fragments.
        ShadowLooper.idleMainLooper()
    }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun launch() {
        val first = start(Splash::class.java)
        // Three seconds covers Splash's delayed start. The first launch should reach
        // FirstActivity, a later one FullscreenActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(FirstActivity::class.java.name, next(first))
        val later = start(Splash::class.java)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(FullscreenActivity::class.java.name, next(later))
        val welcome = start(FirstActivity::class.java)
        welcome.findViewById<Button>(R.id.Start).performClick()
        assertEquals(FullscreenActivity::class.java.name, next(welcome))
    }

    @Test
    fun optimize() {
        val manager = fullscreen(R.id.Optimize).supportFragmentManager
        assertEquals("Program paused", manager.fragments[0].requireView().findViewById<TextView>(R.id.TextAppName).text)
        // After 50 ms the loading dialog should be replaced by the one tagged
        // SystemOptimizedDialog.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertEquals(listOf("SystemOptimizedDialog"), manager.fragments.map { it.tag })
    }

    @Test
    fun rate() {
        val activity = fullscreen(R.id.Rate)
        activity.supportFragmentManager.fragments[0].requireView().findViewById<Button>(R.id.Ok).performClick()
        assertEquals("market://details?id=com.torteren.net", shadowOf(activity).nextStartedActivity.dataString)
    }
}
