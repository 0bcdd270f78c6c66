/*
 * Shows one theory page from the app's assets in a WebView, under a toolbar whose back image
 * closes the screen, and adds a banner ad when the stored ads flag is on. attachBaseContext runs
 * first and fixes the font scale. onCreate then builds the views, loads the page and reads the
 * flag. handleClick only finishes the activity it is given, whatever view is passed.
 */
package com.zenlerio.cprogramming.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.Utils

/**
 * The page of one theory heading, from assets; the "pass_key" extra is the heading.
 */
class FinalActivity : AppCompatActivity() {

    private var webViewTheory: WebView? = null
    private var adContainerView: FrameLayout? = null
    private var isAdEnable: Boolean? = false

    /**
     * Pins fontScale to 1.0, like the other screens, before resources are first read.
     */
    override fun attachBaseContext(newBase: Context) {
        val newOverride = Configuration(newBase.resources.configuration)
        // E.g. a system font scale of 1.3 becomes 1.0 here, so sp sizes in this screen's layout
        // ignore the user's text-size setting.
        newOverride.fontScale = 1.0f
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_final)
        findViewById<TextView>(R.id.toolbar_header_text).text = getString(R.string.app_title)
        // With index 0 this listener finishes the screen, so the image acts as the back button.
        findViewById<ImageView>(R.id.img_back).setOnClickListener(PasswordToggleListener(this, 0))
        adContainerView = findViewById(R.id.adViewContainerFinal)

        webViewTheory = findViewById(R.id.webViewTheory)
        // A plain WebViewClient keeps links tapped in the page inside this WebView rather than
        // handing them to another app.
        webViewTheory?.webViewClient = WebViewClient()
        // The heading names the asset page; with no heading nothing is loaded.
        intent.getStringExtra("pass_key")?.let {
            webViewTheory?.loadUrl("file:///android_asset/theory/$it.html")
        }

        isAdEnable = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        // A null flag and a false flag both skip the banner; only a stored true loads one.
        if (isAdEnable == true) {
            Utils.INSTANCE.loadBannerAd(this, adContainerView)
        }
    }

    companion object {
        @JvmStatic
        fun handleClick(activity: FinalActivity, view: View?) {
            activity.finish()
        }
    }
}
