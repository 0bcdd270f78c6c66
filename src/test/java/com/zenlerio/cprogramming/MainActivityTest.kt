/*
 * Drives MainActivity under Robolectric and checks its home cards, native ad, update dialog, Play
 * in-app update flows and consent form. Update tests first set remote config through
 * startAppWithRemoteConfig, then call launch, which runs the full lifecycle and drains the main
 * looper so posted work has landed before any assertion. The after-hook removes the config
 * property again, while started and dialog read what the activity produced through Robolectric
 * shadows. In the in-app update tests a FakeAppUpdateManager is placed into the activity before
 * creation and then driven step by step.
 */
package com.zenlerio.cprogramming

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.zenlerio.cprogramming.activity.MainActivity
import com.zenlerio.cprogramming.activity.ProgrammingActivity
import com.zenlerio.cprogramming.activity.TheoryActivity
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noRemoteConfig() {
        // Removing the property after every test keeps a config set by one test from reaching a
        // later test in the same JVM.
        System.clearProperty("remoteconfig.file")
    }

    /**
     * The fake goes into the private appUpdateManager field, wrapped with lazyOf because the field
     * holds a Lazy. It must be set on the built but not yet created instance, so that setup(),
     * which runs onCreate through onResume, already sees it. Idling the main looper afterwards
     * runs callbacks the activity posted while starting.
     */
    private fun launch(updates: FakeAppUpdateManager? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        if (updates != null) MainActivity::class.java.getDeclaredField("appUpdateManager")
            .apply { isAccessible = true }.set(controller.get(), lazyOf(updates))
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Pops the next intent the activity started, so each call consumes one entry; two card clicks
     * need two calls.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Null when no dialog has been shown; a latest dialog that is not an AlertDialog fails the
     * cast.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun cardsOpenTopicScreensAndNativeAdShowsWithAdsOn() {
        val main = launch()
        // No ad preference has been set yet in this test, so the native ad view starts hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.nativeAdMain).visibility)
        main.findViewById<View>(R.id.cardProgramming).performClick()
        assertEquals(ProgrammingActivity::class.java.name, started(main).component!!.className)
        main.findViewById<View>(R.id.cardTheory).performClick()
        assertEquals(TheoryActivity::class.java.name, started(main).component!!.className)

        // Enabling ads only affects activities created afterwards, so a second instance is
        // launched to see the native ad visible on a white background.
        PreferenceUtils.setPreference(PRE_IS_AD_ENABLE, true)
        val nativeAd = launch().findViewById<TemplateView>(R.id.nativeAdMain)
        assertEquals(View.VISIBLE, nativeAd.visibility)
        assertEquals(Color.WHITE, (nativeAd.background as ColorDrawable).color)
    }

    @Test
    fun newerVersionShowsUpdateDialogWhoseUpdateOpensStore() {
        // version_code 2 leads to a dialog here, while 1 in the next test does not. The
        // description carries HTML markup, and the assertion below expects only its text, "More
        // programs".
        startAppWithRemoteConfig("""{"is_update": true, "version_code": 2, "title": "New version",
            "description": "<b>More</b> programs", "update_url": "com.example.c"}""")
        val main = launch()
        val dialog = dialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("New version", dialog.findViewById<TextView>(R.id.tvUpdateAlertTitle)!!.text.toString())
        assertEquals("More programs", dialog.findViewById<TextView>(R.id.tvUpdateAlertDescription)!!.text.toString())
        // Cancel dismisses the dialog, yet its views stay reachable, so Update Now can still be
        // clicked to check the store intent.
        dialog.findViewById<View>(R.id.btnUpdateCancel)!!.performClick()
        assertFalse(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnUpdateNow)!!.performClick()
        val store = started(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.c", store.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateDialogRules() {
        startAppWithRemoteConfig("""{"is_update": true, "version_code": 1}""")
        // A version_code of 1 gives no dialog, and neither does is_update false, even with a
        // higher version_code of 9.
        launch()
        assertNull(dialog())
        startAppWithRemoteConfig("""{"is_update": false, "version_code": 9}""")
        launch()
        assertNull(dialog())

        // Critical, with an empty description: no Cancel, no text, no divider.
        startAppWithRemoteConfig("""{"is_update": true, "version_code": 2, "is_critical": true,
            "description": "", "update_url": "com.example.c"}""")
        val main = launch()
        val dialog = dialog()!!
        // For a critical update with an empty description, all three views, the divider
        // view_middle included, are GONE.
        for (id in listOf(R.id.btnUpdateCancel, R.id.tvUpdateAlertDescription, R.id.view_middle)) {
            assertEquals(View.GONE, dialog.findViewById<View>(id)!!.visibility)
        }
        // No app takes market links: the store's web page opens instead.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.c"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        dialog.findViewById<View>(R.id.btnUpdateNow)!!.performClick()
        assertEquals(web.dataString, started(main).dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun flexibleUpdateEndsInRestartSnackbarThatCompletesIt() {
        startAppWithRemoteConfig("""{"in_app_update": true}""")
        // The fake reports version 2 as available for FLEXIBLE updates only, so launching is
        // expected to open the fake's confirmation dialog.
        val updates = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val main = launch(updates)
        assertTrue(updates.isConfirmationDialogVisible)
        // These three calls move the fake through accept, download start and download complete,
        // each reported to the activity's install-state listener.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        // The listener's reaction is delivered on the main looper, so it must be idled before the
        // snackbar is in the view tree.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = main.window.decorView
        assertTrue(withText(decor, "An update has just been downloaded.") != null)
        val restart = withText(decor, "RESTART") as TextView
        assertEquals(ContextCompat.getColor(main, R.color.blue_light), restart.currentTextColor)
        // Clicking the action asks the manager to complete the update, which the fake reports as a
        // visible install splash screen.
        restart.performClick()
        assertTrue(updates.isInstallSplashScreenVisible)
    }

    @Test
    fun immediateUpdateWhenFlexibleIsNotAllowedAndFailedFlowShowsToast() {
        startAppWithRemoteConfig("""{"in_app_update": true}""")
        val updates = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val main = launch(updates)
        assertTrue(updates.isImmediateFlowVisible)
        // A canceled result for request code 1991 is expected to count as a failed update and
        // produce this toast.
        main.onActivityResult(1991, Activity.RESULT_CANCELED, null)
        assertEquals("App Update failed, please try again on the next app launch.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun consentFormShownWhileRequiredThenNoMore() {
        // UMP keeps its state in this SharedPreferences file; clearing it resets the shown count
        // and status before each screen.
        val consent = app.getSharedPreferences("com.google.android.ump.consent", 0)
        for (screen in listOf(MainActivity::class.java, ProgrammingActivity::class.java, TheoryActivity::class.java)) {
            consent.edit().clear().commit()
            Robolectric.buildActivity(screen).setup()
            assertEquals(1, consent.getInt("consent_form_shown_count", 0))
            assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
            // A second instance of the same screen must not show the form again once consent is
            // obtained, so the count stays at 1.
            Robolectric.buildActivity(screen).setup()
            assertEquals(1, consent.getInt("consent_form_shown_count", 0))
        }
    }
}
