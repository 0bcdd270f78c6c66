/*
 * Checks each drawer item on both ProgrammingActivity and TheoryActivity. Share and feedback go
 * through a chooser. Rate and update open the store app's market link or, when nothing resolves
 * it, the web store page, each with a toast. More apps and privacy open web pages, exit finishes
 * the screen, and the toolbar's navigation button closes an open drawer. select builds a fresh
 * screen per class, opens its drawer without animation, runs the item and hands the next started
 * intent to a check. The size qualifier fixes the display figures in the feedback body.
 */
package com.zenlerio.cprogramming

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.zenlerio.cprogramming.activity.ProgrammingActivity
import com.zenlerio.cprogramming.activity.TheoryActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 13 (JOBS.md): the drawer menu of the Programming and Theory screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DrawerMenuTest {
    /**
     * Getters, so the application is fetched afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pkg get() = app.packageName
    private val screens = listOf<Class<out Activity>>(ProgrammingActivity::class.java, TheoryActivity::class.java)

    /** Runs [check] on each screen, the drawer open, with the started intent of the menu item [id]. */
    private fun select(id: Int, check: (Activity, Intent?) -> Unit) = screens.forEach { cls ->
        val a = Robolectric.buildActivity(cls).setup().get()
        val nav = a.findViewById<NavigationView>(R.id.nav_view)
        a.findViewById<DrawerLayout>(R.id.drawerlayout).openDrawer(nav, false)
        // Clearing earlier toasts makes getTextOfLatestToast report only this item's toast.
        ShadowToast.reset()
        // Runs the item the way a tap on it would, through the menu's selection handling.
        nav.menu.performIdentifierAction(id, 0)
        // The screen's class name is prefixed to a failure, since each check runs on two screens.
        try { check(a, shadowOf(a).nextStartedActivity) } catch (e: AssertionError) { throw AssertionError("${cls.simpleName}: ${e.message}", e) }
    }

    /**
     * A chooser carries the real intent in EXTRA_INTENT; this unwraps it after checking the
     * action.
     */
    private fun chosen(started: Intent?): Intent {
        assertEquals(Intent.ACTION_CHOOSER, started?.action)
        // This getParcelableExtra overload is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        return started!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun assertView(url: String, started: Intent?) {
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals(url, started!!.dataString)
    }

    @Test
    fun shareOffersTheStoreLinkAsPlainText() = select(R.id.nav_share) { _, started ->
        val send = chosen(started)
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(send.action, send.type))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=$pkg"))
    }

    @Test
    fun rateAndUpdateOpenTheStoreAppWithTheirToast() {
        for ((id, toast) in listOf(R.id.nav_rate to "Rate App 5 *", R.id.nav_update to "Checking Update on Play Store")) {
            select(id) { _, started ->
                assertView("market://details?id=$pkg", started)
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun rateAndUpdateFallBackToTheWebStoreWhenNoAppTakesMarketLinks() {
        val web = "https://play.google.com/store/apps/details?id=$pkg"
        // With checking on, startActivity throws when no activity resolves an intent, so the
        // market link fails and the fallback runs. The fake browser entry lets the web link
        // resolve.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } })
        for ((id, toast) in listOf(R.id.nav_rate to "Rate App 5 *", R.id.nav_update to "Checking Update on Play Store")) {
            select(id) { _, started ->
                assertView(web, started)
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun moreAppsAndPrivacyOpenTheirWebPages() {
        select(R.id.nav_more) { _, started ->
            assertTrue(started!!.dataString, started.dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("More Apps", ShadowToast.getTextOfLatestToast())
        }
        select(R.id.nav_privecy) { _, started ->
            assertEquals(listOf(Intent.ACTION_VIEW, "https"), listOf(started?.action, started?.data?.scheme))
        }
    }

    @Test
    fun feedbackOffersAnEmailWithVersionAndDeviceDetails() = select(R.id.nav_feedback) { _, started ->
        val mail = chosen(started)
        assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822"), listOf(mail.action, mail.type))
        assertArrayEquals(arrayOf(app.getString(R.string.Developer_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val version = app.packageManager.getPackageInfo(pkg, 0).versionName
        assertEquals("${app.getString(R.string.app_name)} $version", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // 360×640dp at xhdpi (2×) gives 720×1280 px; the expected strings keep the body's double
        // spaces before the colons.
        for (detail in listOf("System Version:${Build.VERSION.SDK_INT}", "Display Height  :1280px", "Display Width  :720px"))
            assertTrue(body, body.contains(detail))
    }

    @Test
    fun exitFinishesTheScreen() = select(R.id.action_exit) { a, _ -> assertTrue(a.isFinishing) }

    /** With the indicator on the toggle closes the drawer; off, the tap goes to the app's listener class. */
    @Test
    fun toolbarNavigationClickClosesTheOpenDrawer() = screens.forEach { cls ->
        val a = Robolectric.buildActivity(cls).setup().visible().get()
        val drawer = a.findViewById<DrawerLayout>(R.id.drawerlayout)
        val toolbar = a.findViewById<Toolbar>(R.id.toolbar)
        // The navigation button is the toolbar's only ImageButton.
        val navButton = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single()
        // DrawerLayout has no getter for its listeners, so the private mListeners list is read to
        // find the one ActionBarDrawerToggle.
        val toggle = DrawerLayout::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
            .get(drawer).let { (it as List<*>).filterIsInstance<ActionBarDrawerToggle>().single() }
        for (indicator in listOf(true, false)) {
            toggle.isDrawerIndicatorEnabled = indicator
            // The drawer is reopened instantly each round, so both indicator states start from an
            // open drawer.
            drawer.openDrawer(GravityCompat.START, false)
            assertTrue(navButton.performClick())
            // Let the closing slide run: time passes, then a frame is drawn (it steps the slide).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            a.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idle()
            // The message names the screen and indicator state of a failure.
            assertFalse("${cls.simpleName} indicator $indicator", drawer.isDrawerOpen(GravityCompat.START))
        }
    }
}
