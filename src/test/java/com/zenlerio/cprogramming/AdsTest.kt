/*
 * Checks on ProgrammingActivity that ads follow the stored flag. With the flag off, no banner is
 * added and topic taps neither count nor log. With it on, an AdView fills the container and each
 * tap counts toward the stored maximum; the tap that reaches it shows an interstitial and resets
 * the count. The count and preferences are shared process state, so each phase sets them first.
 */
package com.zenlerio.cprogramming

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.zenlerio.cprogramming.activity.ProgrammingActivity
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Log history builds up over the whole test, so each check compares every "Ad" message so far.
     */
    private fun adLogs() = ShadowLog.getLogs().filter { it.tag.startsWith("Ad") }.map { it.msg }

    @Test
    fun bannerAndInterstitialOnlyWithAdsOn() {
        TOTAL_AD_COUNT = 0
        PreferenceUtils.setPreference(PRE_MAX_ADS_COUNT_SHOW, 1)
        var screen = Robolectric.buildActivity(ProgrammingActivity::class.java).setup().get()
        assertEquals(0, screen.findViewById<FrameLayout>(R.id.adViewContainerProgramming).childCount)
        screen.findViewById<View>(R.id.SimplePrograms).performClick()
        assertEquals(0, TOTAL_AD_COUNT)
        assertEquals(emptyList<String>(), adLogs())

        PreferenceUtils.setPreference(PRE_IS_AD_ENABLE, true)
        // Traced: the first tap makes the count 1, below 2, so nothing loads; the second reaches 2
        // and shows the interstitial.
        PreferenceUtils.setPreference(PRE_MAX_ADS_COUNT_SHOW, 2)
        screen = Robolectric.buildActivity(ProgrammingActivity::class.java).setup().get()
        assertEquals(AdView::class.java, screen.findViewById<FrameLayout>(R.id.adViewContainerProgramming).getChildAt(0).javaClass)
        screen.findViewById<View>(R.id.SimplePrograms).performClick()
        assertEquals(1, TOTAL_AD_COUNT)
        assertEquals(emptyList<String>(), adLogs())
        screen.findViewById<View>(R.id.Arithmetic).performClick()
        assertEquals(listOf("Ad was loaded.", "Ad showed fullscreen content.", "Ad was dismissed."), adLogs())
        assertEquals(0, TOTAL_AD_COUNT)
        // After dismissal no interstitial is kept.
        assertNull(Utils.INSTANCE.interstitialAd)
    }
}
