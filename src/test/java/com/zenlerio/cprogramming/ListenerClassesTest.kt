/*
 * Checks the listener classes the screens use, each built from a target and an index that selects
 * its action. Topic listeners start the programs or headings screen with the topic key as an
 * extra. The other classes open Theory or Programming, finish a screen, close a drawer, cancel a
 * dialog, clear or mask a text field, or run a snackbar action and then dismiss it. One class can
 * act by both index and target type: MainClickDispatcher finishes with 0, opens Programming with
 * 1, cancels a dialog with 2 and ignores 9. Ads are switched off before each test, so screens load
 * no banner.
 */
package com.zenlerio.cprogramming

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zenlerio.cprogramming.activity.*
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 19: each listener index does what its class comment says (consent and update listeners excluded). */
@RunWith(RobolectricTestRunner::class)
class ListenerClassesTest {
    @Before
    fun adsOff() = PreferenceUtils.setPreference(PRE_IS_AD_ENABLE, false)

    /**
     * A null intent leaves Robolectric to supply a default one.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Advances the looper's clock by 2 s so animations and posted work finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Each index, up to one beyond the class's own default, opens keys[min(index, last)]. */
    private fun <A : Activity> checkTopics(a: A, screen: Class<*>, extra: String,
                                           table: List<Pair<(A, Int) -> View.OnClickListener, List<String>>>) {
        val view = View(a)
        // 0..keys.size reaches one index past the last key, and the expected key clamps to the
        // last: for TheoryButtonListener, indexes 2 and 3 both expect "Array".
        for ((listener, keys) in table) for (index in 0..keys.size) {
            listener(a, index).onClick(view)
            // Reading nextStartedActivity removes it, so each round sees only its own start.
            val started = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The index serves as the failure message.
            assertEquals("$index", keys[minOf(index, keys.lastIndex)], started.getStringExtra(extra))
        }
    }

    @Test
    fun programmingTopicListenersOpenTheirKeys() = checkTopics(
        start(ProgrammingActivity::class.java), AllDataProgrammingActivity::class.java, "Proceed", listOf(
            ::ProgrammingActionListener to listOf("SimplePrograms", "string2", "StorageClasses2", "Structure", "DcSwitch", "LoopDoWhile"),
            ::ProgrammingButtonListener to listOf("ascii", "Standardlibrary", "Pointers2", "Dcif", "Loopfor"),
            ::ProgrammingMenuListener to listOf("Array2", "Recursive", "Arithmetic", "Deifelse", "Loopwhile"),
            ::ProgrammingNavListener to listOf("nesting", "Userdefined", "PreProcessors2", "Union", "dccondition", "Loopgoto")))

    @Test
    fun theoryTopicListenersOpenTheirKeys() = checkTopics(
        start(TheoryActivity::class.java), AllDataTheoryActivity::class.java, "data_process", listOf(
            ::TheoryActionListener to listOf("introduction", "Structureandunion", "Operators", "Function"),
            ::TheoryButtonListener to listOf("Pointers", "DataInput", "Array"),
            ::TheoryMenuListener to listOf("PreProcessors", "Variables", "Loop"),
            ::TheoryNavListener to listOf("StorageClasses", "Datatypes", "Decision", "String")))

    @Test
    fun homeListenersOpenTheoryAndProgramming() {
        val main = start(MainActivity::class.java)
        // Empties the starts MainActivity made during its own setup, so the next read is the
        // listener's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // These listeners need no clicked view, so null is passed.
        MainActivityClickListener(main, 0).onClick(null)
        assertEquals(TheoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        MainClickDispatcher(main, 1).onClick(null)
        assertEquals(ProgrammingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun backListenersFinishTheirScreensAndUnknownIndexesDoNothing() {
        val programs = start(AllDataProgrammingActivity::class.java, Intent().putExtra("Proceed", "Union"))
        val headings = start(AllDataTheoryActivity::class.java, Intent().putExtra("data_process", "Loop"))
        val page = start(FinalActivity::class.java)
        // Index 9 has no action: neither screen finishes and nothing starts.
        MainClickDispatcher(programs, 9).onClick(null)
        AllDataTheoryClickListener(headings, 9).onClick(null)
        assertFalse(programs.isFinishing || headings.isFinishing)
        assertNull(shadowOf(programs).nextStartedActivity)
        // Index 0 means back for all three classes.
        for ((screen, back) in listOf(programs to MainClickDispatcher(programs, 0),
                headings to AllDataTheoryClickListener(headings, 0), page to PasswordToggleListener(page, 0))) {
            back.onClick(null)
            assertTrue(screen.javaClass.simpleName, screen.isFinishing)
        }
    }

    @Test
    fun drawerListenersCloseTheOpenDrawer() {
        val drawer = start(TheoryActivity::class.java).findViewById<DrawerLayout>(R.id.drawerlayout)!!
        // a frame: the parent's draw lets the drawer's slide settle (DrawerLayout.computeScroll)
        val frame = { idle(); (drawer.parent as View).draw(Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))); idle() }
        // ClearTextListener clears a text field at index 1 but closes a drawer at 0;
        // AllDataTheoryClickListener backs out at 0 but closes a drawer at 1.
        for (listener in listOf(ClearTextListener(drawer, 0), AllDataTheoryClickListener(drawer, 1))) {
            drawer.openDrawer(GravityCompat.START, false)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            listener.onClick(drawer)
            frame()
            assertFalse(listener.javaClass.simpleName, drawer.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun dialogListenerCancelsTheDialog() {
        val activity = start(AppCompatActivity::class.java)
        var cancelled = false
        val dialog = AlertDialog.Builder(activity).setMessage("Update").setOnCancelListener { cancelled = true }.show()
        // Index 2 cancels rather than dismisses, which is what fires the cancel listener.
        MainClickDispatcher(dialog, 2).onClick(null)
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(cancelled)
    }

    @Test
    fun textFieldListenersClearAndTogglePassword() {
        val activity = start(AppCompatActivity::class.java)
        val field = TextInputLayout(activity).apply { addView(EditText(activity)) }
        val edit = field.editText!!
        edit.setText("secret")
        ClearTextListener(field, 1).onClick(null)
        assertEquals("", edit.text.toString())
        edit.setText("secret")
        // A caret at 3 checks that toggling keeps the selection.
        edit.setSelection(3)
        PasswordToggleListener(field, 1).onClick(null)
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)
        assertEquals(3, edit.selectionEnd)
        // The second toggle removes the mask, leaving no transformation method.
        PasswordToggleListener(field, 1).onClick(null)
        assertNull(edit.transformationMethod)
        assertEquals(3, edit.selectionEnd)
        // a layout without a field: both do nothing
        ClearTextListener(TextInputLayout(activity), 1).onClick(null)
        PasswordToggleListener(TextInputLayout(activity), 1).onClick(null)
    }

    @Test
    fun snackbarListenerRunsWrappedListenerThenDismisses() {
        val activity = start(AppCompatActivity::class.java)
        val bar = Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, "Ready", Snackbar.LENGTH_INDEFINITE)
        bar.show()
        idle()
        assertTrue(bar.isShown)
        var shownWhenRun: Boolean? = null
        // Records whether the bar was still up when the wrapped listener ran, proving the action
        // comes before the dismissal.
        SnackbarActionListener(bar, View.OnClickListener { shownWhenRun = bar.isShownOrQueued }, 1).onClick(null)
        idle()
        assertEquals(true, shownWhenRun)
        assertFalse(bar.isShownOrQueued)
    }
}
