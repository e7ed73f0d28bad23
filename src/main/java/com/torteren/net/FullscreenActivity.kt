package com.torteren.net

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.torteren.net.dialogs.LoadingDialog
import com.torteren.net.dialogs.RateDialog

class FullscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen)

        findViewById<Button>(R.id.Optimize).setOnClickListener {
            // Flags 0 lists every installed app. ArrayList is needed because putStringArrayList
            // takes only an ArrayList.
            val names = ArrayList(packageManager.getInstalledApplications(0).map { packageManager.getApplicationLabel(it).toString() })
            // LoadingDialog reads the labels under the key "AppsName".
            LoadingDialog().apply { arguments = Bundle().apply { putStringArrayList("AppsName", names) } }
                .show(supportFragmentManager, "LoadingDialog")
        }

        findViewById<Button>(R.id.Rate).setOnClickListener {
            RateDialog().show(supportFragmentManager, "RateDialog")
        }
    }
}
