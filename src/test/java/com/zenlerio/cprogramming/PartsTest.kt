/*
 * Tests standalone helpers: the PreferenceUtils store, the Utils version readers, AnimatorUpdater,
 * GeneratorSequence and AFragment. PreferenceUtils is a shared object, so each preference test
 * either clears it first or writes keys of its own. Version tests rewrite the shadow package info
 * for the app's own package. Animator tests drive a ValueAnimator by fraction with a linear
 * interpolator, so fraction and animated value map directly.
 */
package com.zenlerio.cprogramming

import android.animation.ValueAnimator
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.animation.AnimatorUpdater
import app.sequence.GeneratorSequence
import com.zenlerio.cprogramming.fragment.AFragment
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.Utils
import effects.ScaleEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 17 (preferences), 18 (app version), 20 (animator updater), 21 (generator sequence), 22 (fragment). */
@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceUtils

    @Test
    fun preferencesStoreEachTypeAndFallBackToDefaults() {
        prefs.clearAllPreferences()
        // Each pair is a value and a default of the same type, covering String, Int, Boolean,
        // Float and Long; the index forms the key, so "k2" holds true with default false.
        val values = listOf<Pair<Any, Any>>("text" to "d", 7 to 0, true to false, 1.5f to 0f, 9L to 0L)
        // Before any write every key returns its default; after the writes the stored value wins.
        values.forEachIndexed { i, (_, default) -> assertEquals(default, prefs.getPreference("k$i", default)) }
        values.forEachIndexed { i, (value, _) -> prefs.setPreference("k$i", value) }
        values.forEachIndexed { i, (value, default) -> assertEquals(value, prefs.getPreference("k$i", default)) }
    }

    @Test
    fun preferencesGiveNullForUnsupportedOrMismatchedTypes() {
        prefs.clearAllPreferences()
        // Double is not stored, so the key is absent and a read with a Double default gives null
        // rather than the default.
        prefs.setPreference("double", 2.5)
        assertFalse(prefs.mLocalPreferences.contains("double"))
        assertNull(prefs.getPreference("double", 1.0))
        prefs.setPreference("name", "C")
        // A key holding a String, read with an Int default, gives null, neither the default nor an
        // exception.
        assertNull(prefs.getPreference("name", 0))
    }

    @Test
    fun preferencesRemoveOneKeyOrClearAll() {
        prefs.setPreference("a", 1)
        prefs.setPreference("b", 2)
        prefs.removeKey("a")
        // The removed key falls back to its default while the other key keeps its value.
        assertEquals(-1, prefs.getPreference("a", -1))
        assertEquals(2, prefs.getPreference("b", -1))
        prefs.clearAllPreferences()
        assertTrue(prefs.mLocalPreferences.all.isEmpty())
    }

    @Test
    fun appVersionStripsLettersAndEqualsAndGivesCodeAsText() {
        // Robolectric's mutable package info changes what the package manager returns for the app
        // itself.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            versionName = "v2.0-beta="
            longVersionCode = 42
        }
        // Letters and "=" are dropped while digits, dots and hyphens stay, so "v2.0-beta=" loses
        // v, beta and = to become "2.0-". The long version code 42 comes back as the text "42".
        assertEquals("2.0-", Utils.INSTANCE.getAppVersion(app))
        assertEquals("42", Utils.INSTANCE.getAppVersionCode(app))
    }

    @Test
    fun appVersionIsEmptyForAnUnknownPackage() {
        // Overriding only the package name makes the package lookup fail, and both readers then
        // return an empty string.
        val missing = object : ContextWrapper(app) { override fun getPackageName() = "com.example.missing" }
        assertEquals("", Utils.INSTANCE.getAppVersion(missing))
        assertEquals("", Utils.INSTANCE.getAppVersionCode(missing))
    }

    @Test
    fun animatorUpdaterFadesScrimByFractionOrScalesView() {
        val drawer = DrawerLayout(app)
        // mScrimColor is private to DrawerLayout, so reflection is the way to read the color the
        // updater set.
        val scrim = DrawerLayout::class.java.getDeclaredField("mScrimColor").apply { isAccessible = true }
        // Mode 0 follows the animation fraction, not the animated value of 5 to 9: at fraction
        // 0.25 the value is 6, yet only the fraction shows in the alpha.
        val fade = ValueAnimator.ofFloat(5f, 9f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(AnimatorUpdater(drawer, 0))
        }
        // Expected alpha is 0x99 times one minus the fraction: 153 × 0.75 = 114.75 is expected as
        // 0x73 = 115, and fraction 1 gives 0. The shift by 24 means the RGB bits must stay zero.
        for ((fraction, alpha) in listOf(0f to 0x99, 0.25f to 0x73, 1f to 0)) {
            fade.setCurrentFraction(fraction)
            assertEquals(alpha shl 24, scrim.getInt(drawer))
        }
        val view = View(app)
        ValueAnimator.ofFloat(1f, 3f).apply {
            interpolator = LinearInterpolator()
            // Mode 1 passes the animated value to ScaleEffect: halfway from 1 to 3 is 2, applied
            // to both axes.
            addUpdateListener(AnimatorUpdater(ScaleEffect(view), 1))
            setCurrentFraction(0.5f)
        }
        assertEquals(2f, view.scaleX, 0f)
        assertEquals(2f, view.scaleY, 0f)
    }

    @Test
    fun generatorSequenceStartsOverFromSeedEachIteration() {
        var seeds = 0
        // The seed lambda counts its calls; the next function returns null after 4, which ends the
        // sequence.
        val sequence = GeneratorSequence({ seeds++; 1 }, { if (it < 4) it + 1 else null })
        // Building the sequence does not call the seed; each iteration calls it once, so two
        // toList calls give two seeds and the same list.
        assertEquals(0, seeds)
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(2, seeds)
    }

    @Test
    fun generatorSequenceEndsAtNull() {
        val single = GeneratorSequence({ 7 }, { null }).iterator()
        assertEquals(7, single.next())
        // hasNext can be asked again after the end without changing its answer, and next past the
        // end throws NoSuchElementException.
        assertFalse(single.hasNext())
        assertFalse(single.hasNext())
        assertThrows(NoSuchElementException::class.java) { single.next() }
        // A null seed gives an empty sequence, whose iterator throws on the first next.
        val empty = GeneratorSequence<Int>({ null }, { it })
        assertEquals(emptyList<Int>(), empty.toList())
        assertThrows(NoSuchElementException::class.java) { empty.iterator().next() }
    }

    @Test
    fun fragmentInflatesItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AFragment()
        // commitNow runs the transaction at once, so the fragment's view exists for the assertions
        // that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView() as FrameLayout
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), root.parent)
        // The inflated root is a FrameLayout whose first child shows app_title; a fragment built
        // with the no-argument constructor has no arguments.
        assertEquals(app.getString(R.string.app_title), (root.getChildAt(0) as TextView).text.toString())
        assertNull(fragment.arguments)
    }
}
