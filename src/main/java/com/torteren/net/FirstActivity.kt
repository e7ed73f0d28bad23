package com.torteren.net

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class FirstActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)

        findViewById<Button>(R.id.Start).setOnClickListener {
            startActivity(Intent(this, FullscreenActivity::class.java))
            // Finishing here drops the welcome screen from the back stack, so Back won't return to
            // it.
            finish()
        }
    }
}
