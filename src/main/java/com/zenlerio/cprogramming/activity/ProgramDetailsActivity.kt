/*
 * Shows one program's details. It loads a bundled HTML page from the app assets into a WebView,
 * picked by the "pass_key" string extra, and fills two text views from the "key_course" string
 * array extra. The content stays hidden behind a progress bar for half a second and is then
 * revealed. A banner ad is loaded only when a stored preference flag is true. Font scale is pinned
 * to 1.0, so the system font size setting does not resize the text.
 */
package com.zenlerio.cprogramming.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.Utils

class ProgramDetailsActivity : AppCompatActivity() {

    private var txthello: TextView? = null
    private var webViewInput: WebView? = null
    private var txtoutput: TextView? = null
    private var fullview: Button? = null
    private var progressBar: ProgressBar? = null
    private var containerMain: RelativeLayout? = null
    private var adContainerView: FrameLayout? = null
    private var isAdEnable: Boolean? = false

    override fun attachBaseContext(newBase: Context) {
        // Copies the incoming configuration and forces fontScale to 1.0. It is applied before
        // super.attachBaseContext so the activity's resources are built with the override.
        val newOverride = Configuration(newBase.resources.configuration)
        newOverride.fontScale = 1.0f
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_programdetails)

        txthello = findViewById(R.id.txtp1)
        webViewInput = findViewById(R.id.webViewInput)
        txtoutput = findViewById(R.id.tvOutput)
        fullview = findViewById(R.id.btnview)
        progressBar = findViewById(R.id.progressCircularDetails)
        containerMain = findViewById(R.id.containerProgrammingDetails)
        adContainerView = findViewById(R.id.adViewContainerProgrammingDetails)

        val intent = intent
        val courseValue = intent.getStringExtra("pass_key")
        // The "pass_key" extra is required, because the !! throws if it is absent.
        Log.d("courseValue", courseValue!!)

        webViewInput?.settings
        webViewInput?.loadUrl("file:///android_asset/programs/$courseValue.html")
        webViewInput?.webViewClient = WebViewClient()
        webViewInput?.settings?.builtInZoomControls = true
        webViewInput?.settings?.defaultFontSize = 17
        webViewInput?.settings?.useWideViewPort = true
        webViewInput?.settings?.javaScriptEnabled = true

        val courseValue1 = intent.getStringArrayExtra("key_course")
        // The "key_course" extra is also required. Index 0 sets both text views, and index 1 then
        // overwrites the output view. So ["A","B"] shows A and B, a single ["A"] shows A in both,
        // and any element past index 1 is ignored.
        val size = courseValue1!!.size
        for (i in 0 until size) {
            if (i == 0) {
                val val1 = courseValue1[i] as String
                val val2 = courseValue1[i] as String
                txthello?.text = val1
                txtoutput?.text = val2
            }
            if (i == 1) {
                val val1 = courseValue1[i] as String
                txtoutput?.text = val1
            }
        }

        // Reveal the content once the page has had time to load
        val handler = Handler(Looper.getMainLooper())
        // The delay is a fixed 500 ms and does not depend on when the WebView actually finishes
        // loading.
        handler.postDelayed({
            progressBar?.visibility = View.GONE
            containerMain?.visibility = View.VISIBLE
        }, 500)

        // An unset preference reads as false, so no ad is loaded by default.
        isAdEnable = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        if (isAdEnable == true) {
            Utils.INSTANCE.loadBannerAd(this, adContainerView)
        }
    }
}
