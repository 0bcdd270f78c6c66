/*
 * Checks the theory and program screens end to end under Robolectric. Cards on TheoryActivity and
 * ProgrammingActivity start list screens with a key extra and raise the global ad counter. List
 * screens show the same labels as a builder method named after that key, and a tap starts
 * FinalActivity or ProgramDetailsActivity with label and content extras. Builder methods are
 * called by reflection to supply the expected rows, and every label is matched to an HTML file in
 * the assets. Ad settings live in preferences plus the TOTAL_AD_COUNT global, so a before-hook
 * resets both, while helpers lay lists out fully and read started intents from shadows.
 */
package com.zenlerio.cprogramming

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.zenlerio.cprogramming.activity.AllDataProgrammingActivity
import com.zenlerio.cprogramming.activity.AllDataTheoryActivity
import com.zenlerio.cprogramming.activity.FinalActivity
import com.zenlerio.cprogramming.activity.ProgramDetailsActivity
import com.zenlerio.cprogramming.activity.ProgrammingActivity
import com.zenlerio.cprogramming.activity.TheoryActivity
import com.zenlerio.cprogramming.adapter.ProgrammingModel
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.time.Duration

/** Jobs 6 to 11 (JOBS.md): the theory and program topic screens, their lists and their pages. */
@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {
    /**
     * Written as a getter, so the application is fetched on each use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fourteen theory keys; each is the extra value and, with its first letter upper-cased, the
     * name of a public builder method on AllDataTheoryActivity.
     */
    private val theoryKeys = listOf("introduction", "Datatypes", "Variables", "DataInput", "Operators",
        "Decision", "Loop", "Array", "Function", "String", "StorageClasses", "PreProcessors", "Pointers",
        "Structureandunion")
    /**
     * Twenty-two program keys, each also the exact name of a builder method on
     * AllDataProgrammingActivity.
     */
    private val programKeys = listOf("SimplePrograms", "Arithmetic", "Dcif", "Deifelse", "DcSwitch",
        "dccondition", "Loopfor", "Loopwhile", "Loopgoto", "LoopDoWhile", "nesting", "ascii", "Array2",
        "string2", "Userdefined", "Standardlibrary", "Recursive", "StorageClasses2", "PreProcessors2",
        "Pointers2", "Structure", "Union")

    /** The app's remote config result lands on the main looper after start: let it land first. */
    @Before
    fun resetAds() {
        shadowOf(Looper.getMainLooper()).idle()
        // Each test starts with ads off; tests that need them call ads(true).
        ads(false)
    }

    /**
     * The cap defaults to 1000 so no test reaches it, and the top-level TOTAL_AD_COUNT is zeroed
     * so counter deltas start from a known value.
     */
    private fun ads(on: Boolean, max: Int = 1000) {
        PreferenceUtils.setPreference(PRE_IS_AD_ENABLE, on)
        PreferenceUtils.setPreference(PRE_MAX_ADS_COUNT_SHOW, max)
        TOTAL_AD_COUNT = 0
    }

    /**
     * Each pair becomes a String extra on the start intent before the full lifecycle runs.
     */
    private fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })
            .setup().get()


    /**
     * Measuring and laying out at 1080 by 30000 pixels gives the RecyclerView room to bind all
     * rows of these lists at once, so each row can be read and tapped.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(30000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(row: View) = row.findViewById<TextView>(R.id.childtextview).text.toString()
    /**
     * performClick returns true only when a click listener is set, so this also asserts that the
     * row reacts to taps.
     */
    private fun tap(row: View) = assertTrue(row.findViewById<View>(R.id.relativelayout).performClick())
    /**
     * Builder methods return lists of ProgrammingModel; only their line text is compared.
     */
    private fun lines(list: Any?) = (list as List<*>).map { (it as ProgrammingModel).line }

    /**
     * Returns one string per card, such as ".activity.AllDataTheoryActivity Operators +0": the
     * started short class name, the extra named by extra, and how far the ad counter rose on that
     * click.
     */
    private fun clickCards(a: Activity, ids: IntArray, extra: String): List<String> = ids.map { id ->
        val before = TOTAL_AD_COUNT
        assertTrue(a.findViewById<View>(id).performClick())
        val next = shadowOf(a).nextStartedActivity
        "${next.component!!.shortClassName} ${next.getStringExtra(extra)} +${TOTAL_AD_COUNT - before}"
    }

    @Test
    fun theoryCardsOpenTheirHeadingsAndAllButOperatorsCount() {
        ads(true)
        val a = launch(TheoryActivity::class.java)
        val ids = intArrayOf(R.id.introduction, R.id.Datatypes, R.id.Variables, R.id.DataInput, R.id.Operators,
            R.id.Decision, R.id.Loop, R.id.Array, R.id.Function, R.id.String, R.id.StorageClasses,
            R.id.PreProcessors, R.id.Pointers, R.id.StructureandUnion)
        // Every theory card except Operators raises the counter by one. Ids and extras differ in
        // case, so R.id.StructureandUnion sends "Structureandunion".
        assertEquals(theoryKeys.map { ".activity.AllDataTheoryActivity $it +${if (it == "Operators") 0 else 1}" },
            clickCards(a, ids, "data_process"))
    }

    @Test
    fun programCardsOpenTheirListsAndAllCount() {
        ads(true)
        val a = launch(ProgrammingActivity::class.java)
        val ids = intArrayOf(R.id.SimplePrograms, R.id.Arithmetic, R.id.Dcif, R.id.Deifelse, R.id.DcSwitch,
            R.id.dccondition, R.id.Loopfor, R.id.Loopwhile, R.id.Loopgoto, R.id.loopdowhile, R.id.nesting,
            R.id.ascii, R.id.Array2, R.id.string2, R.id.Userdefined, R.id.Standardlibrary, R.id.Recursive,
            R.id.StorageClasses2, R.id.PreProcessors2, R.id.Pointers2, R.id.Structure, R.id.Union)
        // Program cards send their key as the "Proceed" extra; R.id.loopdowhile sends
        // "LoopDoWhile".
        assertEquals(programKeys.map { ".activity.AllDataProgrammingActivity $it +1" }, clickCards(a, ids, "Proceed"))
    }

    @Test
    fun theoryListShowsTheHeadingsOfEachKeyAndATapOpensItsPage() {
        for (key in theoryKeys) {
            val a = launch(AllDataTheoryActivity::class.java, "data_process" to key)
            // The builder name is the key with its first letter upper-cased, so "introduction"
            // calls Introduction().
            val builder = AllDataTheoryActivity::class.java.getMethod(key.replaceFirstChar { it.uppercase() })
            assertEquals(key, lines(builder.invoke(a)), rows(a.rv!!).map(::text))
        }
        val a = launch(AllDataTheoryActivity::class.java, "data_process" to "Pointers")
        // Tapping the third Pointers heading starts FinalActivity with that heading as pass_key.
        tap(rows(a.rv!!)[2])
        val next = shadowOf(a).nextStartedActivity
        assertEquals(FinalActivity::class.java.name, next.component!!.className)
        assertEquals("C. Application of Pointers", next.getStringExtra("pass_key"))
    }

    @Test
    fun theoryListWithoutOrWithUnknownKeyShowsIntroductionAndBackFinishes() {
        // The "introduction" list is the reference: a missing data_process extra and a key
        // differing only in case both fall back to it.
        val intro = rows(launch(AllDataTheoryActivity::class.java, "data_process" to "introduction").rv!!).map(::text)
        assertEquals("A. Introduction to 'C' Language", intro.first())
        for (extra in listOf("other" to "Pointers", "data_process" to "pointers")) {
            val a = launch(AllDataTheoryActivity::class.java, extra)
            assertEquals(extra.toString(), intro, rows(a.rv!!).map(::text))
            assertTrue(a.findViewById<View>(R.id.img_back).performClick())
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun theoryPageLoadsTheAssetOfTheTappedHeadingAndBackFinishes() {
        val list = launch(AllDataTheoryActivity::class.java, "data_process" to "Decision")
        // The second Decision heading's intent is reused to build the page activity directly.
        tap(rows(list.rv!!)[1])
        val page = Robolectric.buildActivity(FinalActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The page loads the HTML asset named by pass_key under theory/; opening that path below
        // throws IOException if the file is absent.
        val url = shadowOf(page.findViewById<WebView>(R.id.webViewTheory)).lastLoadedUrl
        assertEquals("file:///android_asset/theory/B. 'if-else' Control Structure.html", url)
        app.assets.open(url.removePrefix("file:///android_asset/")).close()
        assertTrue(page.findViewById<View>(R.id.img_back).performClick())
        assertTrue(page.isFinishing)
    }

    @Test
    fun theoryPageWithoutHeadingLoadsNothing() {
        val page = launch(FinalActivity::class.java)
        // With no pass_key the WebView is never given a URL.
        assertNull(shadowOf(page.findViewById<WebView>(R.id.webViewTheory)).lastLoadedUrl)
    }

    @Test
    fun pagesShowABannerOnlyWhenAdsAreOn() {
        for (on in listOf(false, true)) {
            ads(on)
            // Both pages are created under the same ad setting; their banner containers hold no
            // child with ads off and exactly one AdView with ads on.
            val page = launch(FinalActivity::class.java, "pass_key" to "A. Data types")
            val details = Robolectric.buildActivity(ProgramDetailsActivity::class.java,
                Intent(app, ProgramDetailsActivity::class.java).putExtra("pass_key", "B. Static")
                    .putExtra("key_course", arrayOf("Static", "sum = 3"))).setup().get()
            for (c in listOf(page.findViewById<FrameLayout>(R.id.adViewContainerFinal),
                    details.findViewById(R.id.adViewContainerProgrammingDetails))) {
                assertEquals("ads $on", if (on) 1 else 0, c.childCount)
                if (on) assertTrue(c.getChildAt(0) is AdView)
            }
        }
    }

    @Test
    fun programListTapOpensDetailsWithLabelTitleAndOutputAndBackFinishes() {
        val a = launch(AllDataProgrammingActivity::class.java, "Proceed" to "SimplePrograms")
        val rows = rows(a.findViewById(R.id.rv2))
        assertEquals("A. Print 'Hello World' on Screen", text(rows[0]))
        tap(rows[0])
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ProgramDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("A. Print 'Hello World' on Screen", next.getStringExtra("pass_key"))
        // For "Hello World" the title and expected output travel in key_course, the label in
        // pass_key.
        assertEquals(listOf("Print 'Hello World Program", "Hello World"), next.getStringArrayExtra("key_course")!!.toList())
        assertTrue(a.findViewById<View>(R.id.img_back).performClick())
        assertTrue(a.isFinishing)
    }

    @Test
    fun everyProgramListShowsItsProgramsAndEveryRowOpensItsDetails() {
        for (key in programKeys) {
            val a = launch(AllDataProgrammingActivity::class.java, "Proceed" to key)
            val rows = rows(a.findViewById(R.id.rv2))
            // Rows must equal the builder's labels in order, and every row tap must start details
            // whose pass_key is the row text and whose key_course has two entries.
            assertEquals(key, lines(AllDataProgrammingActivity::class.java.getMethod(key).invoke(a)), rows.map(::text))
            for (row in rows) {
                tap(row)
                val next = shadowOf(a).nextStartedActivity
                assertEquals("$key/${text(row)}", text(row), next?.getStringExtra("pass_key"))
                assertEquals(2, next.getStringArrayExtra("key_course")!!.size)
            }
        }
    }

    @Test
    fun unknownProgramKeyShowsSimpleProgramsAndTapsOpenNothing() {
        val simple = rows(launch(AllDataProgrammingActivity::class.java, "Proceed" to "SimplePrograms")
            .findViewById(R.id.rv2)).map(::text)
        // A wrong-case key shows the SimplePrograms rows, yet tapping them starts nothing, unlike
        // the real SimplePrograms key.
        val a = launch(AllDataProgrammingActivity::class.java, "Proceed" to "simpleprograms")
        val rows = rows(a.findViewById(R.id.rv2))
        assertEquals(simple, rows.map(::text))
        tap(rows[0])
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun programDetailsShowPageTitleAndOutputOnceTheSpinnerGoesAfter500ms() {
        val list = launch(AllDataProgrammingActivity::class.java, "Proceed" to "Recursive")
        tap(rows(list.findViewById(R.id.rv2))[0])
        // Only create() runs; the WebView URL and texts are already set then, while the spinner
        // swap waits on the main looper's clock.
        val d = Robolectric.buildActivity(ProgramDetailsActivity::class.java, shadowOf(list).nextStartedActivity).create().get()
        val url = shadowOf(d.findViewById<WebView>(R.id.webViewInput)).lastLoadedUrl
        assertEquals("file:///android_asset/programs/A. To Calculate Factorial.html", url)
        app.assets.open(url.removePrefix("file:///android_asset/")).close()
        assertEquals(" To Calculate Factorial", d.findViewById<TextView>(R.id.txtp1).text.toString())
        assertEquals(" Enter an integer: 5\nFactorial of 5 = 120", d.findViewById<TextView>(R.id.tvOutput).text.toString())
        val spinner = d.findViewById<View>(R.id.progressCircularDetails)
        val content = d.findViewById<View>(R.id.containerProgrammingDetails)
        // At 499 ms the spinner is still shown and the content hidden; one more millisecond swaps
        // them, pinning the delay at exactly 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(spinner.visibility, content.visibility))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(spinner.visibility, content.visibility))
    }

    /** Issue "Pages": every label the lists can show has its page, at the path the screens build. */
    @Test
    fun everyListedHeadingAndProgramHasItsPage() {
        // Missing pages are collected rather than failing at the first, so one run lists all of
        // them.
        val missing = mutableListOf<String>()
        val builders = listOf(AllDataTheoryActivity::class.java to "theory", AllDataProgrammingActivity::class.java to "programs")
            .map { (cls, dir) ->
                val a = Robolectric.buildActivity(cls).get()
                // Builders are picked as public no-argument, non-getter methods returning
                // ArrayList<ProgrammingModel>.
                val fns = cls.methods.filter {
                    it.parameterCount == 0 && !it.name.startsWith("get") &&
                        (it.genericReturnType as? ParameterizedType)?.let { t ->
                            t.rawType == ArrayList::class.java && t.actualTypeArguments.single() == ProgrammingModel::class.java
                        } == true
                }
                for (fn in fns) for (line in lines(fn.invoke(a))) {
                    // Tabs, carriage returns and newlines in a label are removed before it becomes
                    // the file name, so a label ending in a newline still maps to "<label>.html".
                    val path = "$dir/${line!!.replace(Regex("[\t\r\n]"), "")}.html"
                    try { app.assets.open(path).close() } catch (e: IOException) { missing += "${fn.name}: $path" }
                }
                fns.size
            }
        // The counts equal the sizes of the two key lists, so the filter neither skips nor adds a
        // builder.
        assertEquals(listOf(14, 22), builders)
        assertEquals(emptyList<String>(), missing)
    }
}
