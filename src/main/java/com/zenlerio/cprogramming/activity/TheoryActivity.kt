/*
 * Shows a menu of C programming topics as cards and opens each topic in AllDataTheoryActivity,
 * passing the topic name under the "data_process" extra. initSetupViewAndAds inflates the layout,
 * binds each card to a click listener and wires the toolbar to a navigation drawer for sharing,
 * rating, updating, feedback and exit. It then optionally loads a banner and starts a consent
 * chain: getConsentStatus, then checkConsentForm, then loadForm, then onConsentFormLoaded, which
 * shows the form only while consent is required. Most topic openers also call
 * loadAdInterstitialAd, which counts launches in a shared counter and shows an interstitial at a
 * stored limit.
 */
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
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import base.BaseActivity
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import com.zenlerio.cprogramming.utils.Utils
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class TheoryActivity : BaseActivity(),NavigationView.OnNavigationItemSelectedListener {
    /**
     * Topic cards are looked up in initSetupViewAndAds and stay null until then, so setIntent uses
     * safe calls and skips any card missing from the layout.
     */
    private var introduction: CardView? = null
    private var Datatypes: CardView? = null
    private var Variables: CardView? = null
    private var DataInput: CardView? = null
    private var Operators: CardView? = null
    private var Decision: CardView? = null
    private var Loop: CardView? = null
    private var Array: CardView? = null
    private var Function: CardView? = null
    private var String: CardView? = null
    private var StorageClasses: CardView? = null
    private var PreProcessors: CardView? = null
    private var Pointers: CardView? = null
    private var Structureandunion: CardView? = null
    /**
     * Holds the banner ad and is passed to the banner loader only when ads are requested.
     */
    private var adContainerView: FrameLayout? = null
    /**
     * Assigned in getConsentStatus. checkConsentForm, onConsentFormLoaded and
     * onConsentFormDismissed read it, so they must not run before that call or the lateinit access
     * throws.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set in onConsentFormLoaded each time a form finishes loading, replacing any earlier form.
     */
    private lateinit var consentForm: ConsentForm
    /**
     * Does no setup of its own; layout, listeners, ads and consent are all handled in
     * initSetupViewAndAds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the screen in a fixed order. The layout must be set before any findViewById, and the
     * card fields must be filled before setIntent attaches listeners to them.
     */
    override fun initSetupViewAndAds(show: Boolean?) {
        setContentView(R.layout.activity_theory)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.app_title)
        introduction = findViewById(R.id.introduction)
        Datatypes = findViewById(R.id.Datatypes)
        Variables = findViewById(R.id.Variables)
        DataInput = findViewById(R.id.DataInput)
        Operators = findViewById(R.id.Operators)
        Decision = findViewById(R.id.Decision)
        Loop = findViewById(R.id.Loop)
        Array = findViewById(R.id.Array)
        Function = findViewById(R.id.Function)
        String = findViewById(R.id.String)
        StorageClasses = findViewById(R.id.StorageClasses)
        PreProcessors = findViewById(R.id.PreProcessors)
        Pointers = findViewById(R.id.Pointers)
        Structureandunion = findViewById(R.id.StructureandUnion)
        adContainerView = findViewById(R.id.adViewContainerTheory)
        // Must run after every card field above is assigned; if called earlier, each safe call
        // would find null and attach nothing.
        setIntent()
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerlayout)
        // The two zeros fill the toggle's open and close content-description resource parameters.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, 0, 0
        )
        // Registering the toggle as a drawer listener lets it update the toolbar icon as the
        // drawer slides.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // The indicator is enabled explicitly, and syncState then runs again so the icon matches
        // the drawer's current open or closed state.
        toggle.isDrawerIndicatorEnabled = true
        toggle.syncState()
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Drawer item taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
        toggle.setToolbarNavigationClickListener(ClearTextListener(drawerLayout, 0))

        // Only an explicit true loads the banner; null and false both skip it.
        if (show ==  true){
            Utils.INSTANCE.loadBannerAd(this, adContainerView)
        }


        //request consent and status update
        getConsentStatus()

    }

    /**
     * Starts the consent chain. On success the callback moves on to checkConsentForm. On failure
     * the error goes to onConsentUpdateFailure and the chain stops, so no form is shown.
     */
    private fun getConsentStatus() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        // Requests are tagged as not coming from users under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
            .build()
        // Fills the lateinit field before the update request, because the success path reads it.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            { // The consent information state was updated.
                // You are now ready to check if a form is available.
                checkConsentForm(
                    this
                )
            },
            { formError: FormError ->
                onConsentUpdateFailure(
                    formError
                )
            })
    }

    /**
     * Reads the consent information of the given activity. When no form is available, the chain
     * stops here.
     */
    private fun checkConsentForm(activity: TheoryActivity) {
        if (activity.consentInformation.isConsentFormAvailable) {
            activity.loadForm()
        }
    }
    /**
     * Loads a form asynchronously. Success hands it to onConsentFormLoaded and failure goes to
     * onConsentFormError. onConsentFormDismissed also calls this to load the form again.
     */
    private fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm: ConsentForm ->
                onConsentFormLoaded(
                    this,
                    consentForm
                )
            },
            { formError: FormError? ->
                onConsentFormError(
                    formError
                )
            })
    }

    /**
     * Always stores the loaded form but shows it only when the status is REQUIRED, so a user whose
     * consent is no longer required does not see it on this path. The result listener is built
     * from the activity and the value 2.
     */
    private fun onConsentFormLoaded(activity: TheoryActivity, consentForm: ConsentForm) {
        activity.consentForm = consentForm
        if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            activity.consentForm.show(activity, ConsentResultListener(activity, 2))
        }
    }

    /**
     * Takes no action, so a failed load leaves the screen usable without a form.
     */
    private fun onConsentFormError(formError: FormError?) {
        // Errors are ignored.
    }

    private fun onConsentUpdateFailure(formError: FormError) {
        // Errors are ignored.
    }

    /**
     * Each card gets a listener built from this activity and an integer. The same integer appears
     * with different listener classes, so each card is distinguished by the pair of class and
     * integer, not by the integer alone; all 14 pairs differ.
     */
    private fun setIntent() {
        introduction?.setOnClickListener(TheoryActionListener(this, 0))
        Datatypes?.setOnClickListener(TheoryNavListener(this, 1))
        Variables?.setOnClickListener(TheoryMenuListener(this, 1))
        DataInput?.setOnClickListener(TheoryButtonListener(this, 1))
        Operators?.setOnClickListener(TheoryActionListener(this, 2))
        Decision?.setOnClickListener(TheoryNavListener(this, 2))
        Loop?.setOnClickListener(TheoryMenuListener(this, 2))
        Array?.setOnClickListener(TheoryButtonListener(this, 2))
        Function?.setOnClickListener(TheoryActionListener(this, 3))
        String?.setOnClickListener(TheoryNavListener(this, 3))
        StorageClasses?.setOnClickListener(TheoryNavListener(this, 0))
        PreProcessors?.setOnClickListener(TheoryMenuListener(this, 0))
        Pointers?.setOnClickListener(TheoryButtonListener(this, 0))
        Structureandunion?.setOnClickListener(TheoryActionListener(this, 1))

    }

    /**
     * This override method is to handle the navigation drawer
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the share branch returns true, which marks that item as selected in the drawer.
        // Every other branch falls through to false, so those items are not shown as selected.
        when (item.itemId) {
            R.id.nav_share -> {
                // Builds a plain-text share message containing a store link formed from this app's
                // package name and offers it through a chooser.
                val sharingIntent = Intent(Intent.ACTION_SEND)
                var shareBody = ""
                shareBody = try {
                    "https://play.google.com/store/apps/details?id=$packageName"
                } catch (e: ActivityNotFoundException) {
                    "https://play.google.com/store/apps/details?id=" + this.packageName
                }
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hii, I found this wonderful C Programming learning App on play store, you can learn C programming without Internet (Offline).\n\nDownload this free App here:--$shareBody"
                )
                startActivity(Intent.createChooser(sharingIntent, "Share Free C Programming App"))
                return true
            }
            // Opens the privacy policy page in whichever app handles web links.
            R.id.nav_privecy -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/c-programming-app")
                )
            )
            // Tries the market scheme first. If no app handles it, startActivity throws
            // ActivityNotFoundException and the same listing opens as an https link instead. The
            // toast shows in either case.
            R.id.nav_rate -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + this.packageName
                            )
                        )
                    )
                }
                Toast.makeText(this@TheoryActivity, "Rate App 5 *", Toast.LENGTH_SHORT).show()
            }
            // Uses the same market-then-web fallback as rating, pointing at this app's own
            // listing.
            R.id.nav_update -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + this.packageName
                            )
                        )
                    )
                }
                Toast.makeText(
                    this@TheoryActivity,
                    "Checking Update on Play Store",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Opens the developer page on the store. The fallback opens this app's own listing,
            // not the developer page.
            R.id.nav_more -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer&hl=en")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + this.packageName
                            )
                        )
                    )
                }
                Toast.makeText(this@TheoryActivity, "More Apps", Toast.LENGTH_SHORT).show()
            }
            R.id.nav_feedback -> {
                // Collects the screen size in pixels and the app version to place in the feedback
                // email.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                val width = displayMetrics.widthPixels
                val packageManager = applicationContext.packageManager
                var info: PackageInfo? = null
                try {
                    // Flag 0 asks for basic package data only, which includes versionName.
                    info = packageManager.getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                val versionNumber = info!!.versionName
                // The email goes to the address in the Developer_email string resource. Its
                // subject is the app name plus the version, and its body holds the SDK level and
                // screen size.
                val Email = Intent(Intent.ACTION_SEND)
                Email.data = Uri.parse("mailto:")
                Email.type = "message/rfc822"
                Email.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf<String>(this.resources.getString(R.string.Developer_email))
                )
                Email.putExtra(
                    Intent.EXTRA_SUBJECT, resources.getString(
                        R.string.app_name
                    ) + " " + versionNumber
                )
                Email.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n System Version:${Build.VERSION.SDK_INT}\n Display Height  :${height}px\n Display Width  :${width}px\n---------------------------------------------------------\n\nHave a problem? Please share it with us.\n"
                )
                // If no app can handle the email intent, a toast is shown instead of the chooser.
                try {
                    startActivity(Intent.createChooser(Email, "Send Feedback on Gmail"))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this@TheoryActivity,
                        "There is no email client installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Closes only this activity.
            R.id.action_exit -> this.finish()
        }
        return false
    }

    /**
     * Counts topic launches and shows an interstitial when the count reaches the stored limit.
     * Nothing is counted while ads are disabled in preferences. For example, with a limit of 3,
     * the first two launches store 1 and 2. The third stores 3, matches the limit, shows the ad
     * and resets the counter, so the next launch stores 1 again.
     */
    private fun loadAdInterstitialAd(activity: Context) {
        val isAdEnable: Boolean? =
            PreferenceUtils.getPreference(
                PRE_IS_AD_ENABLE, false
            )
        val adsCountShow: Int? = PreferenceUtils.getPreference(
            PRE_MAX_ADS_COUNT_SHOW,
            0
        )
        if (isAdEnable == true) {
            // TOTAL_AD_COUNT is a mutable counter shared beyond this class. Its value is persisted
            // after each increment and then read back for the comparison.
            TOTAL_AD_COUNT++
            PreferenceUtils.setPreference(
                "totalAddCountShow",
                TOTAL_AD_COUNT
            )
            val totalCount: Int? = PreferenceUtils.getPreference(
                "totalAddCountShow",
                0
            )
            // The check is for equality, so the ad fires only on the exact count. Because the
            // count is at least 1 here, a limit of 0 never triggers an ad.
            if (totalCount == adsCountShow) {
                // The context is cast to Activity, so callers must pass an activity; the companion
                // openers pass this TheoryActivity.
                Utils.INSTANCE.loadAdInterstitialAd(activity as Activity)
                // Only the in-memory counter is reset. The stored preference keeps its old value
                // until the next increment overwrites it.
                TOTAL_AD_COUNT = 0
            }
        }
    }

    /**
     * Pins the font scale to 1.0 so the system font-size setting does not resize this screen's
     * text, and copies every other setting from the incoming configuration. The override has to be
     * applied before the context's resources are first used, which is why it comes before
     * super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context?) {
        val configuration = newBase?.resources?.configuration
        val overrideConfiguration = Configuration(configuration)
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    /**
     * Finishes the activity after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The helpers take the activity as a parameter. with(activity) lets them call its
     * startActivity and its private loadAdInterstitialAd, which is reachable because the companion
     * is nested in the class.
     */
    companion object {
        /**
         * Each opener starts AllDataTheoryActivity with a topic string under the data_process key,
         * then counts the launch toward the interstitial limit. The View argument is not read.
         */
        @JvmStatic
        fun openIntroductionPage(activity: TheoryActivity, it: View) = with(activity) {
            val intent = Intent(activity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "introduction")
            startActivity(intent)
            loadAdInterstitialAd(activity)
        }

        @JvmStatic
        fun openDatatypesPage(activity: TheoryActivity, it: View) = with(activity) {
            val intent = Intent(activity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Datatypes")
            startActivity(intent)
            loadAdInterstitialAd(activity)
        }

        @JvmStatic
        fun openVariablesPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Variables")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openDataInputPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "DataInput")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openOperatorsPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Operators")
            startActivity(intent)
        }

        @JvmStatic
        fun openDecisionPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Decision")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openLoopPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Loop")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openArrayPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Array")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openFunctionPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Function")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openStringPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "String")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openStorageClassesPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "StorageClasses")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openPreProcessorsPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "PreProcessors")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openPointersPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            intent.putExtra("data_process", "Pointers")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        @JvmStatic
        fun openStructureUnionPage(theoryActivity: TheoryActivity, it: View) = with(theoryActivity) {
            val intent = Intent(theoryActivity, AllDataTheoryActivity::class.java)
            // The topic string Structureandunion matches the field name, not the method name or
            // the StructureandUnion view id.
            intent.putExtra("data_process", "Structureandunion")
            startActivity(intent)
            loadAdInterstitialAd(theoryActivity)
        }

        /**
         * Closes every open drawer in the given layout; the view argument is not read.
         */
        @JvmStatic
        fun closeDrawerOnClick(drawerLayout: DrawerLayout, view: View?) {
            drawerLayout.closeDrawers()
        }

        /**
         * Reloads the consent form after a dismissal. onConsentFormLoaded shows it only while the
         * status is REQUIRED, so if consent is still required after dismissal, the form appears
         * again.
         */
        @JvmStatic
        fun onConsentFormDismissed(activity: TheoryActivity, formError: FormError?) {
            // Handle dismissal by reloading form.
            activity.consentInformation.consentStatus
            activity.loadForm()
        }
    }
}
