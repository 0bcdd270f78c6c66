package com.zenlerio.cprogramming.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import com.zenlerio.cprogramming.utils.Utils
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import base.BaseActivity

/**
 * Acts as the drawer's item listener itself. The card, ad-container and consent fields are all set
 * up inside initSetupViewAndAds rather than in a constructor.
 */
class ProgrammingActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each card field stays null until findViewById in initSetupViewAndAds fills it. setIntent
     * uses safe calls, so a card id missing from the layout gets no listener instead of throwing.
     */
    private var SimplePrograms: CardView? = null
    private var Arithmetic: CardView? = null
    private var Dcif: CardView? = null
    private var Deifelse: CardView? = null
    private var DcSwitch: CardView? = null
    private var dccondition: CardView? = null
    private var Loopfor: CardView? = null
    private var Loopwhile: CardView? = null
    private var Loopgoto: CardView? = null
    private var LoopDoWhile: CardView? = null
    private var nesting: CardView? = null
    private var ascii: CardView? = null
    private var Array2: CardView? = null
    private var string2: CardView? = null
    private var Userdefined: CardView? = null
    private var Standardlibrary: CardView? = null
    private var Recursive: CardView? = null
    private var StorageClasses2: CardView? = null
    private var PreProcessors2: CardView? = null
    private var Pointers2: CardView? = null
    private var Structure: CardView? = null
    private var Union: CardView? = null
    /**
     * Holds the banner; it is passed to Utils.INSTANCE.loadBannerAd only when isAds is true.
     */
    private var adContainerView: FrameLayout? = null

    /**
     * Assigned in getConsentStatus. loadFormIfAvailable, handleFormLoaded and handleFormDismissed
     * read it, and a read before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Assigned in handleFormLoaded just before show is called on it, so it holds the most recently
     * loaded form.
     */
    private lateinit var consentForm: ConsentForm

    /**
     * isAds is nullable; only true loads a banner. setContentView must come first because every
     * findViewById below searches the inflated layout.
     */
    override fun initSetupViewAndAds(isAds: Boolean?) {
        setContentView(R.layout.activity_programming)
        /**
         * Prepare UI View
         */
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title is set on the Toolbar object directly; this method never calls
        // setSupportActionBar on it.
        toolbar.title = getString(R.string.app_title)

        SimplePrograms = findViewById(R.id.SimplePrograms)
        Arithmetic = findViewById(R.id.Arithmetic)
        Dcif = findViewById(R.id.Dcif)
        Deifelse = findViewById(R.id.Deifelse)
        DcSwitch = findViewById(R.id.DcSwitch)
        dccondition = findViewById(R.id.dccondition)
        Loopfor = findViewById(R.id.Loopfor)
        Loopwhile = findViewById(R.id.Loopwhile)
        Loopgoto = findViewById(R.id.Loopgoto)
        LoopDoWhile = findViewById(R.id.loopdowhile)
        nesting = findViewById(R.id.nesting)
        ascii = findViewById(R.id.ascii)
        Array2 = findViewById(R.id.Array2)
        string2 = findViewById(R.id.string2)
        Userdefined = findViewById(R.id.Userdefined)
        Standardlibrary = findViewById(R.id.Standardlibrary)
        Recursive = findViewById(R.id.Recursive)
        StorageClasses2 = findViewById(R.id.StorageClasses2)
        PreProcessors2 = findViewById(R.id.PreProcessors2)
        Pointers2 = findViewById(R.id.Pointers2)
        Structure = findViewById(R.id.Structure)
        Union = findViewById(R.id.Union)
        /**
         * Admob and GoogleADs Setup and initialized
         */
        adContainerView = findViewById(R.id.adViewContainerProgramming)

        // The completion callback is empty, so nothing waits for initialization before the banner
        // request further down.
        MobileAds.initialize(this) {}

        // Called only after all card lookups above, since setIntent reads those fields.
        setIntent()

        /**
         * Toolbar Navigation Drawer
         */
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerlayout)
        // The toggle ties the drawer to the toolbar's navigation icon. Both description string
        // resource ids are passed as 0.
        val abdt = ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
        // Registering the toggle as a drawer listener lets it update the icon while the drawer
        // opens and closes.
        drawerLayout.addDrawerListener(abdt)
        abdt.syncState()
        abdt.isDrawerIndicatorEnabled = true
        // syncState runs again after the indicator flag changes, so the toolbar icon matches the
        // enabled indicator.
        abdt.syncState()
        // ActionBarDrawerToggle forwards navigation-icon clicks to this listener only while the
        // drawer indicator is disabled. The listener gets the drawer and the value 1.
        abdt.setToolbarNavigationClickListener(AllDataTheoryClickListener(drawerLayout, 1))
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Drawer menu taps arrive in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
        // A banner is loaded only when isAds is true; a null or false value leaves the ad
        // container empty. MobileAds is initialized earlier in this method, before any banner
        // request.
        if (isAds == true) {
            Utils.INSTANCE.loadBannerAd(this, adContainerView)
        }
        // The consent request starts whether or not a banner was requested.
        getConsentStatus()
    }

    /**
     * Only the share branch returns true. Every other branch, and any id not listed, falls through
     * to return false, which tells NavigationView not to mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.nav_share -> {
                val i = Intent(Intent.ACTION_SEND)
                val applicationId = applicationContext.packageName
                var link = ""
                try {
                    // The share link points to this app's own store listing, built from
                    // packageName.
                    link = "https://play.google.com/store/apps/details?id=$packageName"
                } catch (anfe: ActivityNotFoundException) {
                    val appPackage: String = packageName
                    link = "https://play.google.com/store/apps/details?id=$appPackage"
                }
                i.type = "text/plain"
                // The link is appended after the ":--" at the end of the message text.
                i.putExtra(Intent.EXTRA_TEXT, "Hii, I found this wonderful C Programming learning App on play store, you can learn C programming  without Internet (Offline).\n\nDownload this free App here:--$link")
                // createChooser lets the user pick the target app, with the given title shown on
                // the chooser.
                startActivity(Intent.createChooser(i, "Share Free Computer Course App"))
                return true
            }
            R.id.nav_rate -> {
                try {
                    // The market scheme opens an installed store app. If no activity handles it,
                    // ActivityNotFoundException sends control to the web URL in the catch block.
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (anfe: ActivityNotFoundException) {
                    val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                // The toast is shown after either branch has started its activity.
                Toast.makeText(this, "Rate App 5 *", Toast.LENGTH_SHORT).show()
            }
            R.id.nav_update -> {
                try {
                    // Same store-then-web fallback as the rate branch; only the toast text
                    // differs.
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (anfe: ActivityNotFoundException) {
                    val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                Toast.makeText(this, "Checking Update on Play Store", Toast.LENGTH_SHORT).show()
            }
            R.id.nav_feedback -> {
                // Display size for the feedback body comes from the default display. heightPixels
                // and widthPixels describe the current orientation, so rotating swaps them.
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val height = metrics.heightPixels
                val width = metrics.widthPixels
                val packageManager: PackageManager = applicationContext.packageManager
                var packageInfo: PackageInfo? = null
                try {
                    // Flags 0 request the basic PackageInfo; the version name is the only part
                    // used.
                    packageInfo = packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                val appVersionName = packageInfo!!.versionName.toString()
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the chooser to apps that handle email.
                intent.type = "message/rfc822"
                // EXTRA_EMAIL takes an array of addresses; here it is a single address read from
                // resources.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.Developer_email)))
                // The subject is the app name, a space, then the version name. For example,
                // app_name "X" and versionName "2.1" give "X 2.1".
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name) + " " + appVersionName)
                // The body starts with device details, for example "System Version:33" and
                // "Display Height  :2400px", followed by a divider and a prompt.
                intent.putExtra(Intent.EXTRA_TEXT, "\n System Version:${Build.VERSION.SDK_INT}\n Display Height  :${height}px\n Display Width  :${width}px\n---------------------------------------------------------\n\nHave a problem? Please share it with us.\n")
                startActivity(Intent.createChooser(intent, "Send Feedback on Email"))
            }
            R.id.nav_more -> {
                try {
                    // Opens a developer page in the store. The catch falls back to this app's own
                    // listing.
                    val uri: Uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (anfe: ActivityNotFoundException) {
                    val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                Toast.makeText(this, "More Apps", Toast.LENGTH_SHORT).show()
            }
            R.id.action_exit -> {
                // finish closes only this activity; other activities in the task are left alone.
                finish()
            }
            R.id.nav_privecy -> {
                // No ActivityNotFoundException handling here, unlike the store branches.
                val uri: Uri = Uri.parse("https://policy.example/privacy")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return false
    }

    /**
     * Set Intent to next Topic Activity
     */
    private fun setIntent() {
        // Each card listener gets this activity and an int. The ints run from 0 to 5 and repeat
        // across the four listener classes, so 3 goes to ProgrammingButtonListener,
        // ProgrammingMenuListener, ProgrammingActionListener and ProgrammingNavListener alike. A
        // card is matched by its class and number together.
        SimplePrograms?.setOnClickListener(ProgrammingActionListener(this, 0))
        Arithmetic?.setOnClickListener(ProgrammingMenuListener(this, 2))
        Dcif?.setOnClickListener(ProgrammingButtonListener(this, 3))
        Deifelse?.setOnClickListener(ProgrammingMenuListener(this, 3))
        DcSwitch?.setOnClickListener(ProgrammingActionListener(this, 4))
        dccondition?.setOnClickListener(ProgrammingNavListener(this, 4))
        Loopfor?.setOnClickListener(ProgrammingButtonListener(this, 4))
        Loopwhile?.setOnClickListener(ProgrammingMenuListener(this, 4))
        LoopDoWhile?.setOnClickListener(ProgrammingActionListener(this, 5))
        Loopgoto?.setOnClickListener(ProgrammingNavListener(this, 5))
        nesting?.setOnClickListener(ProgrammingNavListener(this, 0))
        ascii?.setOnClickListener(ProgrammingButtonListener(this, 0))
        Array2?.setOnClickListener(ProgrammingMenuListener(this, 0))
        string2?.setOnClickListener(ProgrammingActionListener(this, 1))
        Userdefined?.setOnClickListener(ProgrammingNavListener(this, 1))
        Standardlibrary?.setOnClickListener(ProgrammingButtonListener(this, 1))
        Recursive?.setOnClickListener(ProgrammingMenuListener(this, 1))
        StorageClasses2?.setOnClickListener(ProgrammingActionListener(this, 2))
        PreProcessors2?.setOnClickListener(ProgrammingNavListener(this, 2))
        Pointers2?.setOnClickListener(ProgrammingButtonListener(this, 2))
        Structure?.setOnClickListener(ProgrammingActionListener(this, 3))
        Union?.setOnClickListener(ProgrammingNavListener(this, 3))
    }

    //show Ads
    private fun loadAdInterstitialAd(context: Context) {
        // The enable flag defaults to false and the max count to 0 when the preferences are unset.
        val adsShow = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        val maxAdShow = PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, 0)

        if (adsShow == true) {
            // TOTAL_AD_COUNT is a shared mutable value from the utils package. Each topic opened
            // while ads are on increments it, and it is written to the "totalAddCountShow"
            // preference.
            TOTAL_AD_COUNT++
            PreferenceUtils.setPreference("totalAddCountShow", TOTAL_AD_COUNT)
            // The interstitial shows only when the stored count equals the max exactly. With max 3
            // and a count starting at 0, the first two opens show nothing, the third shows an ad
            // and resets the in-memory count to 0. The preference still holds 3 until the next
            // open writes 1.
            if (PreferenceUtils.getPreference("totalAddCountShow", 0) == maxAdShow) {
                // The cast holds because every caller in the companion object passes the activity
                // itself.
                Utils.INSTANCE.loadAdInterstitialAd(context as Activity)
                TOTAL_AD_COUNT = 0
            }
        }
    }


    // GDPR Consent Form and Initialization;process
    private fun getConsentStatus() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        // The request parameters mark the user as not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // This assignment must happen before the callbacks run, because each later step reads
        // activity.consentInformation.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // requestConsentInfoUpdate is asynchronous. Success continues to onConsentInfoUpdated;
        // failure goes to ignoreConsentUpdateError, which ends the flow with no form and no retry.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            { onConsentInfoUpdated(this) },
            { ignoreConsentUpdateError(it) },
        )
    }

    /**
     * Passes this activity along so the later steps read its consent fields.
     */
    private fun onConsentInfoUpdated(activity: ProgrammingActivity) {
        loadFormIfAvailable(activity)
    }

    /**
     * The suppression exists because the error parameter is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreConsentUpdateError(error: FormError) {
        // Errors are ignored.
    }

    /**
     * A form is loaded only when the platform reports one is available; otherwise the consent flow
     * stops here.
     */
    private fun loadFormIfAvailable(activity: ProgrammingActivity) {
        if (activity.consentInformation.isConsentFormAvailable) {
            activity.loadForm()
        }
    }

    /**
     * loadConsentForm is asynchronous. A loaded form goes to onConsentFormLoaded; a load error
     * goes through ignoreConsentFormError to handleFormLoadError, which does nothing.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            {
                onConsentFormLoaded(
                    this,
                    it
                )
            },
            { ignoreConsentFormError(it) },
        )
    }

    private fun onConsentFormLoaded(activity: ProgrammingActivity, it: ConsentForm) {
        handleFormLoaded(activity, it)
    }

    /**
     * Stores the form, then shows it only when status is REQUIRED. Any other status leaves the
     * loaded form unshown. The result listener gets the activity and the value 1.
     */
    private fun handleFormLoaded(activity: ProgrammingActivity, it: ConsentForm) {
        activity.consentForm = it
        if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            activity.consentForm.show(activity, ConsentResultListener(activity, 1))
        }
    }

    /**
     * The status read on the next line discards its result. loadForm then fetches a new form,
     * which handleFormLoaded shows again only if the status is still REQUIRED.
     */
    private fun handleFormDismissed(activity: ProgrammingActivity, @Suppress("UNUSED_PARAMETER") formError: FormError?) {
        activity.consentInformation.consentStatus

        activity.loadForm()
    }

    /**
     * Forwards to handleFormLoadError, so form load errors end the flow quietly, just as update
     * errors do.
     */
    private fun ignoreConsentFormError(error: FormError) {
        handleFormLoadError(error)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleFormLoadError(error: FormError) {
        // Errors are ignored.
    }

    /**
     * Copies the incoming configuration with fontScale pinned to 1.0, so the system font-size
     * setting does not scale this screen's text. applyOverrideConfiguration has to run before any
     * resources are read, which is why it comes before super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)

        super.attachBaseContext(newBase)
    }

    /**
     * After the default back handling, finish is still called explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        finish()

    }

    /**
     * Manage topic intent
     */
    companion object {
        /**
         * Each public open…Topic function is a JvmStatic wrapper around a private start… function.
         * The View parameter is passed along but never read.
         */
        @JvmStatic
        fun openSimpleProgramsTopic(activity: ProgrammingActivity, it: View?) = startSimpleProgramsTopic(activity, it)

        private fun startSimpleProgramsTopic(activity: ProgrammingActivity, it: View?) {
            // Builds the Intent with apply, then launches it through also. Topic functions differ
            // only in the "Proceed" extra value.
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                putExtra("Proceed", "SimplePrograms")
            }.also(activity::startActivity)

            // Ad counting runs after the launch, so an interstitial can appear as the new topic
            // opens.
            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openArithmeticTopic(activity: ProgrammingActivity, it: View?) = startArithmeticTopic(activity, it)

        private fun startArithmeticTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The extra value matches the card field name, not a display title.
                putExtra("Proceed", "Arithmetic")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openDcifTopic(activity: ProgrammingActivity, it: View?) = startDcifTopic(activity, it)

        private fun startDcifTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // As with every topic, the extra is a plain string under the key "Proceed".
                putExtra("Proceed", "Dcif")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openDeifelseTopic(activity: ProgrammingActivity, it: View?) = startDeifelseTopic(activity, it)

        private fun startDeifelseTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Field-name casing is kept exactly, here "Deifelse".
                putExtra("Proceed", "Deifelse")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openDcSwitchTopic(activity: ProgrammingActivity, it: View?) = startDcSwitchTopic(activity, it)

        private fun startDcSwitchTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Same launch-then-count order as the other topic functions.
                putExtra("Proceed", "DcSwitch")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openDccconditionTopic(activity: ProgrammingActivity, it: View?) = startDccconditionTopic(activity, it)

        private fun startDccconditionTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                putExtra("Proceed", "dccondition")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openLoopforTopic(activity: ProgrammingActivity, it: View?) = startLoopforTopic(activity, it)

        private fun startLoopforTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Each topic open adds one to the shared ad counter when ads are enabled.
                putExtra("Proceed", "Loopfor")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openLoopwhileTopic(activity: ProgrammingActivity, it: View?) = startLoopwhileTopic(activity, it)

        private fun startLoopwhileTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The extra value is "Loopwhile", with a capital L and a lowercase w.
                putExtra("Proceed", "Loopwhile")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openLoopDoWhileTopic(activity: ProgrammingActivity, it: View?) = startLoopDoWhileTopic(activity, it)

        private fun startLoopDoWhileTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The view id is loopdowhile, but the extra sent is "LoopDoWhile".
                putExtra("Proceed", "LoopDoWhile")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openLoopgotoTopic(activity: ProgrammingActivity, it: View?) = startLoopgotoTopic(activity, it)

        private fun startLoopgotoTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Same pattern: start AllDataProgrammingActivity, then count toward an
                // interstitial.
                putExtra("Proceed", "Loopgoto")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openNestingTopic(activity: ProgrammingActivity, it: View?) = startNestingTopic(activity, it)

        private fun startNestingTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Lowercase values such as "nesting" follow the field name as written.
                putExtra("Proceed", "nesting")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openAsciiTopic(activity: ProgrammingActivity, it: View?) = startAsciiTopic(activity, it)

        private fun startAsciiTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The extra is "ascii", matching the lowercase field.
                putExtra("Proceed", "ascii")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openArray2Topic(activity: ProgrammingActivity, it: View?) = startArray2Topic(activity, it)

        private fun startArray2Topic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The trailing 2 in "Array2" is part of the value sent.
                putExtra("Proceed", "Array2")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openString2Topic(activity: ProgrammingActivity, it: View?) = startString2Topic(activity, it)

        private fun startString2Topic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // "string2" keeps both the lowercase first letter and the trailing digit.
                putExtra("Proceed", "string2")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openUserdefinedTopic(activity: ProgrammingActivity, it: View?) = startUserdefinedTopic(activity, it)

        private fun startUserdefinedTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // Same launch-then-count order as the other topics.
                putExtra("Proceed", "Userdefined")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openStandardlibraryTopic(activity: ProgrammingActivity, it: View?) = startStandardlibraryTopic(activity, it)

        private fun startStandardlibraryTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The extra is "Standardlibrary", with only its first letter capitalized.
                putExtra("Proceed", "Standardlibrary")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openRecursiveTopic(activity: ProgrammingActivity, it: View?) = startRecursiveTopic(activity, it)

        private fun startRecursiveTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // "Recursive" is sent exactly as the field is named.
                putExtra("Proceed", "Recursive")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openStorageClasses2Topic(activity: ProgrammingActivity, it: View?) = startStorageClasses2Topic(activity, it)

        private fun startStorageClasses2Topic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The trailing 2 in "StorageClasses2" is part of the extra value.
                putExtra("Proceed", "StorageClasses2")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openPreProcessors2Topic(activity: ProgrammingActivity, it: View?) = startPreProcessors2Topic(activity, it)

        private fun startPreProcessors2Topic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The value sent is "PreProcessors2", following the field name.
                putExtra("Proceed", "PreProcessors2")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openPointers2Topic(activity: ProgrammingActivity, it: View?) = startPointers2Topic(activity, it)

        private fun startPointers2Topic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // The value sent is "Pointers2".
                putExtra("Proceed", "Pointers2")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openStructureTopic(activity: ProgrammingActivity, it: View?) = startStructureTopic(activity, it)

        private fun startStructureTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // "Structure" follows the usual launch-then-count order.
                putExtra("Proceed", "Structure")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        @JvmStatic
        fun openUnionTopic(activity: ProgrammingActivity, it: View?) = startUnionTopic(activity, it)

        private fun startUnionTopic(activity: ProgrammingActivity, it: View?) {
            Intent(activity, AllDataProgrammingActivity::class.java).apply {
                // "Union" is the last topic value in this set.
                putExtra("Proceed", "Union")
            }.also(activity::startActivity)

            activity.loadAdInterstitialAd(activity)
        }


        /**
         * A public static entry into the private dismissal handling. Because the handler calls
         * loadForm, each dismissal loads the form again.
         */
        @JvmStatic
        fun onConsentFormDismissed(activity: ProgrammingActivity, formError: FormError?) {
            activity.handleFormDismissed(activity, formError)
        }

        /**
         * Manage NavigationDrawer
         */

        @JvmStatic
        fun closeDrawer(drawerLayout: DrawerLayout, it: View) = closeDrawerAction(drawerLayout, it)

        /**
         * closeDrawers closes every open drawer in the layout. The View parameter is not used.
         */
        private fun closeDrawerAction(drawerLayout: DrawerLayout, it: View) {
            drawerLayout.closeDrawers()
        }
    }

}
