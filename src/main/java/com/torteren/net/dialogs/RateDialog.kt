package com.torteren.net.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.torteren.net.R

class RateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val v = inflater.inflate(R.layout.rate_dialog, container, false)

        v.findViewById<MaterialButton>(R.id.Ok).setOnClickListener {
            try {
                // A market: link only resolves when a store app is installed. Otherwise
                // startActivity throws and the catch opens the web page.
                val appStoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context!!.packageName}")
                )
                startActivity(appStoreIntent)
            } catch (anfe: ActivityNotFoundException) {
                // No store app installed, fall back to the web page
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${context!!.packageName}")
                )
                startActivity(webIntent)
            }
        }

        v.findViewById<MaterialButton>(R.id.Cancel).setOnClickListener {
            // Only Cancel dismisses the dialog. After Ok, it stays open behind the store.
            dialog!!.dismiss()
        }

        return v
    }

    override fun onResume() {
        super.onResume()

        // The window is resized on every resume, using sizes converted to pixels for the current
        // screen.
        val width = resources.getDimensionPixelSize(R.dimen.popup_width)
        val height = resources.getDimensionPixelSize(R.dimen.popup_height)
        dialog!!.window!!.setLayout(width, height)
    }
}
