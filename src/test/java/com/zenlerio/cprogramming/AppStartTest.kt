/*
 * Covers the app's start: the launcher opens the splash, whose GIF loads and which hands over to
 * MainActivity after its delay. The remote-config fetch stores the ads flag and maximum that
 * screens read, and a push message posts a notification that opens MainActivity.
 * startAppWithRemoteConfig writes the JSON to a temp file, sets the "remoteconfig.file" property
 * to it, reruns Application.onCreate and drains the main looper, so the fetch's completion has
 * been handled before any assert. The @After clears the property so no file carries into the next
 * test.
 */
package com.zenlerio.cprogramming

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.AdView
import com.google.firebase.messaging.RemoteMessage
import com.zenlerio.cprogramming.activity.MainActivity
import com.zenlerio.cprogramming.activity.ProgrammingActivity
import com.zenlerio.cprogramming.activity.SplashActivity
import com.zenlerio.cprogramming.firebase.FirebasePushNotification
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Writes the remote config file, points the app at it (null: none) and runs the app's start again. */
fun startAppWithRemoteConfig(json: String?) {
    if (json == null) System.clearProperty("remoteconfig.file")
    else System.setProperty("remoteconfig.file",
        File.createTempFile("remote-config", ".json").apply { writeText(json); deleteOnExit() }.path)
    // Preferences survive this rerun, which lets a failed fetch be checked against the values
    // stored by the run before.
    RuntimeEnvironment.getApplication().onCreate()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun noRemoteConfig() {
        System.clearProperty("remoteconfig.file")
    }

    @Test
    fun launcherShowsSplashAnimationThenMainActivity() {
        // The platform default is MODE_NIGHT_FOLLOW_SYSTEM, so this shows the app's start sets
        // night mode off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val animation = splash.findViewById<ImageView>(R.id.c_programming_animation)
        // The GIF loads asynchronously, so this polls up to 50 times, 20 ms apart, draining the
        // looper until the drawable arrives.
        repeat(50) {
            if (animation.drawable !is GifDrawable) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertTrue(animation.drawable is GifDrawable)

        // This is looper time, not wall time: nothing has started at 3400 ms and MainActivity has
        // by 3500, so the splash delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun remoteConfigStoresAdFlagsThatScreensRead() {
        // The flag is given as the string "true", which the fetch still reads as a boolean.
        startAppWithRemoteConfig("""{"is_ads_enable": "true", "MAX_CLICK_AD_SHOW": 4}""")
        assertEquals(true, PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false))
        assertEquals(4, PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, 0))
        val screen = Robolectric.buildActivity(ProgrammingActivity::class.java).setup().get()
        assertTrue(screen.findViewById<FrameLayout>(R.id.adViewContainerProgramming).getChildAt(0) is AdView)

        // A file that can't be read fails the fetch: the stored values stay.
        startAppWithRemoteConfig("not json")
        assertEquals(true, PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false))
        assertEquals(4, PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, 0))

        // No file: no values, so the defaults (ads off) are stored.
        startAppWithRemoteConfig(null)
        // Each read uses the opposite default, so a match proves a value was written rather than
        // missing.
        assertEquals(false, PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, true))
        assertEquals(0, PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, -1))
    }

    @Test
    fun pushMessagePostsNotificationThatOpensMain() {
        val service = Robolectric.buildService(FirebasePushNotification::class.java).create().get()
        // A data-only message has no notification payload: nothing is shown, and nothing throws.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("page", "Pointers") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "New page"); putString("body", "Pointers") }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also proves the data-only message added no notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New page", shadowOf(notification).contentTitle)
        assertEquals("Pointers", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // Android 12 and later throw for a PendingIntent without a mutability flag.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
    }
}
