package com.torteren.net

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

class Splash : AppCompatActivity() {

    private lateinit var prefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        editor = getSharedPreferences("FirstTime", AppCompatActivity.MODE_PRIVATE).edit()
        prefs = getSharedPreferences("FirstTime", AppCompatActivity.MODE_PRIVATE)

        // The first launch opens FirstActivity once, later launches go straight to FullscreenActivity
        Handler().postDelayed({
            runOnUiThread {
                // The flag defaults to true, so a missing key counts as a first launch; it is
                // cleared before FirstActivity opens, so that screen appears only once.
                if (prefs.getBoolean("FirstTimeEnter", true)) {
                    editor.putBoolean("FirstTimeEnter", false)
                    editor.apply()
                    startActivity(Intent(this, FirstActivity::class.java))
                    // finish removes the splash from the back stack, so Back never returns to it.
                    finish()
                } else {
                    startActivity(Intent(this, FullscreenActivity::class.java))
                    finish()
                }
            }
        }, 3000)
    }
}
