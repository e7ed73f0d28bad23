package com.torteren.net.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torteren.net.R

class LoadingDialog : DialogFragment() {

    val TAG = "MyApp"

    private var appsNames: ArrayList<String>? = null

    var Counter: Int = 0
    lateinit var mainHandler: Handler

    // Shows the next app name every 50 ms, then opens the result dialog and closes this one
    private val updateNumber = object : Runnable {
        override fun run() {
            activity!!.runOnUiThread {
                // The runnable reposts itself before any check, so it keeps ticking every 50 ms
                // until onPause or onDestroy removes it. Ticks after the result dialog only raise
                // Counter.
                mainHandler.postDelayed(this, 50)
                // The "AppsName" argument is required, because appsNames is dereferenced with !!
                // here.
                if (Counter < appsNames!!.size) {
                    // Indexes 0, 7, 14 and so on get the "paused" suffix.
                    if (Counter % 7 == 0)
                        view!!.findViewById<TextView>(R.id.TextAppName).text =
                            "${appsNames?.get(Counter)} paused"
                    else view!!.findViewById<TextView>(R.id.TextAppName).text =
                        appsNames?.get(Counter)
                } else if (Counter == appsNames!!.size) {
                    // This runs only on the tick where Counter equals the list size. With an empty
                    // list, that is the first tick.
                    val optimizedDialog = SystemOtimizedDialog()
                    activity?.supportFragmentManager?.let { manager ->
                        optimizedDialog.show(manager, "SystemOptimizedDialog")
                    }
                    dialog!!.dismiss()
                }
                Counter++
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside touches cannot close this dialog. Only the loop dismisses it.
        isCancelable = false

        val v = inflater.inflate(R.layout.loading_dialog, container, false)

        arguments?.let {
            appsNames = it.getStringArrayList("AppsName")
        }

        mainHandler = Handler(Looper.getMainLooper())

        return v
    }

    override fun onResume() {
        super.onResume()

        // Counter is never reset, so resuming continues from the current name.
        mainHandler.post(updateNumber)
    }

    override fun onDestroy() {
        super.onDestroy()

        mainHandler.removeCallbacks(updateNumber)
    }

    override fun onPause() {
        super.onPause()

        mainHandler.removeCallbacks(updateNumber)
    }
}
