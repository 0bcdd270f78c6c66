/*
 * Shows the lettered topic headings of one C-language chapter in a vertical RecyclerView, choosing
 * the chapter by the "data_process" string extra of the launching Intent. onCreate first attaches
 * an adapter over the Introduction list, then, if the extra equals one of fourteen exact keys,
 * swaps in the matching chapter list; a missing or unknown key keeps Introduction. Each chapter
 * method builds a fresh list of ProgrammingModel items whose line holds one heading, in display
 * order. The font scale is pinned in attachBaseContext, and a banner ad loads last only when the
 * stored ad flag is true.
 */
package com.zenlerio.cprogramming.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.adapter.ProgrammingModel
import com.zenlerio.cprogramming.adapter.ProgrammingTheoryAdapter
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.Utils

class AllDataTheoryActivity : AppCompatActivity() {
    /**
     * Holds the list view; each when branch looks up the same R.id.rv view again and reassigns it,
     * so it always ends up pointing at that one view.
     */
    var rv : RecyclerView? = null
    var data : ArrayList<ProgrammingModel>? = null
    /**
     * Copies the incoming configuration, forces fontScale to 1.0 and applies it as an override
     * before super.attachBaseContext, so the activity's resources are built with it; with a system
     * font scale of 1.3, text here still renders at scale 1.0.
     */
    override fun attachBaseContext(newBase: Context) {
        val newOverride = Configuration(newBase.resources.configuration)
        newOverride.fontScale = 1.0f
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }
    /**
     * Initialized during construction with the Introduction list, before onCreate runs; onCreate
     * replaces it with a new adapter before anything is attached to the view, and a when branch
     * may replace it again.
     */
    var adapter: ProgrammingTheoryAdapter = ProgrammingTheoryAdapter(this, Introduction())
    /**
     * Found in onCreate and handed to the banner loader as the place where the ad is shown.
     */
    private var adContainerView: FrameLayout? = null
    /**
     * Nullable flag compared with == true below, so both null and false skip the banner.
     */
    private var isAdEnable: Boolean? = false

    /**
     * The layout must be inflated first, since every findViewById below relies on it; the list is
     * configured before the ad flag is read, so the ad branch never affects which chapter is
     * shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_data_of_theory)
        // The header text is the same app title for every chapter; the chapter name is not shown
        // here.
        findViewById<TextView>(R.id.toolbar_header_text).text = getString(R.string.app_title)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(AllDataTheoryClickListener(this, 0))
        adContainerView = findViewById(R.id.adViewContainerAllDataTheory)
        // The !! throws a NullPointerException when the activity is started with no extras at all,
        // so callers must always send the bundle.
        var b: Bundle = intent.getExtras()!!
        // Null when the key is absent, in which case the when block below is skipped and the
        // Introduction list set up next stays on screen.
        var `where` = b.getString("data_process")
        rv = findViewById(R.id.rv)
        // Default setup that holds whenever no branch below matches, for example a key of
        // "strings" or "loop" with different letter case.
        rv!!.layoutManager = LinearLayoutManager(this)
        adapter = ProgrammingTheoryAdapter(this, Introduction())
        rv!!.adapter = adapter
        if (`where` != null) {
            // Keys are compared exactly and case-sensitively; "introduction" is the only lowercase
            // key. Each branch finds the same view, gives it a new LinearLayoutManager and a new
            // adapter over that chapter's list, discarding the default adapter built above.
            when (`where`) {
                "String" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    // String() here, like Array() and Function() below, resolves to this
                    // activity's member function rather than the Kotlin type of that name, because
                    // members take precedence; it returns the four-heading String chapter list.
                    adapter = ProgrammingTheoryAdapter(this, String())
                    rv!!.adapter = adapter
                }
                "StorageClasses" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, StorageClasses())
                    rv!!.adapter = adapter
                }
                "Operators" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Operators())
                    rv!!.adapter = adapter
                }
                "Loop" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Loop())
                    rv!!.adapter = adapter
                }
                "Array" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Array())
                    rv!!.adapter = adapter
                }
                "Pointers" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Pointers())
                    rv!!.adapter = adapter
                }
                "Decision" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Decision())
                    rv!!.adapter = adapter
                }
                "PreProcessors" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, PreProcessors())
                    rv!!.adapter = adapter
                }
                "Function" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Function())
                    rv!!.adapter = adapter
                }
                "introduction" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    // Shows the same six headings as the default setup above.
                    adapter = ProgrammingTheoryAdapter(this, Introduction())
                    rv!!.adapter = adapter
                }
                "DataInput" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, DataInput())
                    rv!!.adapter = adapter
                }
                "Datatypes" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Datatypes())
                    rv!!.adapter = adapter
                }
                "Structureandunion" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Structureandunion())
                    rv!!.adapter = adapter
                }
                "Variables" -> {
                    rv = findViewById(R.id.rv)
                    rv!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingTheoryAdapter(this, Variables())
                    rv!!.adapter = adapter
                }
            }
        }
        // The ad flag is read on every onCreate, so a change to the stored preference takes effect
        // the next time this screen is created.
        isAdEnable = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        if (isAdEnable == true) Utils.INSTANCE.loadBannerAd(this, adContainerView)
    }
    /**
     * Builds a new six-item list on each call, headings A to F in display order; index 0 holds the
     * "A." heading and index 5 the "F." heading. Every chapter method below has the same shape and
     * differs only in its count and text.
     */
    fun Introduction() : ArrayList<ProgrammingModel>{
        val introduction = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Introduction to 'C' Language"
        introduction.add(model1)
        var model = ProgrammingModel()
        model.line = "B. Hardware and Software"
        introduction.add(model)
        var model2 = ProgrammingModel()
        model2.line = "C. Tokens in 'C'"
        introduction.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "D. Constants and Variable in 'C'"
        introduction.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "E. Keywords used in 'C'"
        introduction.add(model4)
        var model5 = ProgrammingModel()
        model5.line = "F. Structure of 'C' Program"
        introduction.add(model5)
        return introduction
    }
    /**
     * Eight headings, A to H; index 7 holds the "H." heading.
     */
    fun Pointers() : ArrayList<ProgrammingModel>{
        val pointers = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Introduction and Declaration"
        pointers.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Accessing Values of Variables"
        pointers.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Application of Pointers"
        pointers.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. Pointer Arithmeic"
        pointers.add(model4)
        var model5 = ProgrammingModel()
        model5.line = "E. Array of Pointers"
        pointers.add(model5)
        var model6 = ProgrammingModel()
        model6.line = "F. Pointer of String"
        pointers.add(model6)
        var model7 = ProgrammingModel()
        model7.line = "G. Memory Allocation"
        pointers.add(model7)
        var model8 = ProgrammingModel()
        model8.line = "H. Pointer of Pointer"
        pointers.add(model8)

        return pointers
    }
    /**
     * Four headings, A to D, for the "Decision" key.
     */
    fun Decision() : ArrayList<ProgrammingModel>{
        val decisions = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. 'if' Control Structure"
        decisions.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. 'if-else' Control Structure"
        decisions.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. 'switch-case' Control Structure"
        decisions.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. Conditional Operator"
        decisions.add(model4)
        return decisions
    }
    /**
     * Four headings, A to D, for the "Datatypes" key.
     */
    fun Datatypes() : ArrayList<ProgrammingModel>{
        val datatypes = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Data types"
        datatypes.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Format Specifiers"
        datatypes.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Type Qualifiers"
        datatypes.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. More On Data types"
        datatypes.add(model4)
        return datatypes
    }
    /**
     * Six headings, A to F, for the "Operators" key.
     */
    fun Operators() : ArrayList<ProgrammingModel>{
        val operators = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Arithmetic"
        operators.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Relational"
        operators.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Logical"
        operators.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. Assignment"
        operators.add(model4)
        var model5 = ProgrammingModel()
        model5.line = "E. Increment and Decrement"
        operators.add(model5)
        var model6 = ProgrammingModel()
        model6.line = "F. Conditional"
        operators.add(model6)
        return operators
    }
    /**
     * Seven headings, A to G, reached through the "Function" key.
     */
    fun Function() : ArrayList<ProgrammingModel>{
        val functions = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Introduction"
        functions.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Function'main()'"
        functions.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Components of Function"
        functions.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. Arguments And Parameters"
        functions.add(model4)
        var model5 = ProgrammingModel()
        model5.line = "E. The 'return' Statement"
        functions.add(model5)
        var model6 = ProgrammingModel()
        model6.line = "F. Types of Functions"
        functions.add(model6)
        var model7 = ProgrammingModel()
        model7.line = "G. Recursive Function"
        functions.add(model7)
        return functions
    }
    /**
     * Three headings, A to C, reached through the "Array" key; the name matches Kotlin's Array,
     * but the call in onCreate resolves to this member.
     */
    fun Array() : ArrayList<ProgrammingModel>{
        val arrays = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Defination,Syntax and Declaration"
        arrays.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Initialization"
        arrays.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Two-Dimensional Array"
        arrays.add(model3)
        return arrays
    }
    /**
     * Five headings, A to E, for the "Loop" key.
     */
    fun Loop() : ArrayList<ProgrammingModel>{
        val loops = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. 'for' Loop"
        loops.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. 'while' Loop"
        loops.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. 'do-while' Loop"
        loops.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. 'goto' Statement"
        loops.add(model4)
        var model5 = ProgrammingModel()
        model5.line = "E. 'break' And 'continue' Keywords"
        loops.add(model5)
        return loops
    }
    /**
     * The only single-item chapter, so the list built for "StorageClasses" has exactly one entry.
     */
    fun StorageClasses() : ArrayList<ProgrammingModel>{
        val strogeClasses = ArrayList<ProgrammingModel>()
        var model = ProgrammingModel()
        model.line = "A. Stroge Classes"
        strogeClasses.add(model)
        return strogeClasses
    }
    /**
     * Three headings, A to C, for the "PreProcessors" key.
     */
    fun PreProcessors() : ArrayList<ProgrammingModel>{
        val preProcess = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Directives"
        preProcess.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Include Directive"
        preProcess.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Macro Directive"
        preProcess.add(model3)
        return preProcess
    }
    /**
     * Two headings, A and B, for the "Structureandunion" key, which must match this exact spelling
     * and case.
     */
    fun Structureandunion() : ArrayList<ProgrammingModel>{
        val structureandunion = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Structure"
        structureandunion.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Union"
        structureandunion.add(model2)
        return structureandunion
    }
    /**
     * Four headings, A to D; inside this class a bare String() call resolves here instead of to
     * kotlin.String's constructor.
     */
    fun String() : ArrayList<ProgrammingModel>{
        val strings = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. String"
        strings.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. String Intialization"
        strings.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. String Input and Output"
        strings.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. String Library Function"
        strings.add(model4)
        return strings
    }
    /**
     * Two headings, A and B, for the "DataInput" key.
     */
    fun DataInput() : ArrayList<ProgrammingModel>{
        val dataInput = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Reading The Data"
        dataInput.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. Output The Data"
        dataInput.add(model2)
        return dataInput
    }
    /**
     * Four headings, A to D, for the "Variables" key.
     */
    fun Variables() : ArrayList<ProgrammingModel>{
        val variables = ArrayList<ProgrammingModel>()
        var model1 = ProgrammingModel()
        model1.line = "A. Variables"
        variables.add(model1)
        var model2 = ProgrammingModel()
        model2.line = "B. As Constants"
        variables.add(model2)
        var model3 = ProgrammingModel()
        model3.line = "C. Data Type Conversion"
        variables.add(model3)
        var model4 = ProgrammingModel()
        model4.line = "D. Types of Variables"
        variables.add(model4)
        return variables
    }
    /**
     * Finishes the activity when the toolbar home item is chosen, then still passes every item to
     * super and returns whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * JvmStatic makes onBackClick a static method on the class itself for Java callers, in
         * addition to the companion member; it finishes whichever activity is passed in.
         */
        @JvmStatic
        fun onBackClick(activity: AllDataTheoryActivity, view: View?) {
            activity.finish()
        }
    }
}
