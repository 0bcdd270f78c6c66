/*
 * Shows one category of sample C programs as a scrollable list and, when an entry is tapped, opens
 * ProgramDetailsActivity with that entry's title and a fixed question and output text. The
 * category comes from the launching intent's "Proceed" extra. onCreate matches it against 22 fixed
 * keys, stores the matching list in data and gives a second copy of that list to a
 * ProgrammingAdapter on the RecyclerView. onClick matches the same key again, uses the tapped
 * position to pick a hard-coded pair of strings, and sendDataIntent sends that pair along with
 * data's entry at that position. The key strings and the list order must therefore agree in
 * onCreate, onClick and the list builders, and a banner ad is loaded last when a stored preference
 * enables it.
 */
package com.zenlerio.cprogramming.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.adapter.ProgrammingAdapter
import com.zenlerio.cprogramming.adapter.ProgrammingModel
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.Utils
import listener.ItemClickListener

/**
 * The activity is its own ItemClickListener. Every ProgrammingAdapter built here gets the activity
 * as its last argument, and the Int that arrives in onClick is used as a position in the current
 * category list.
 */
class AllDataProgrammingActivity : AppCompatActivity(), ItemClickListener {

    /**
     * Looked up again in every onCreate branch, so it always refers to the same R.id.rv2 view and
     * is non-null once onCreate has run.
     */
    private var rv2: RecyclerView? = null
    /**
     * Built during construction with the SimplePrograms titles so the property is never null.
     * onCreate replaces it before the screen is shown, first with another SimplePrograms adapter
     * and then, for a recognised key, with that category's adapter.
     */
    private var adapter = ProgrammingAdapter(this, SimplePrograms(), this)
    /**
     * Titles of the selected category, read by sendDataIntent by position. It stays empty when the
     * key is null or unknown. In that case onClick also matches no branch, so this empty list is
     * never indexed.
     */
    private var data = ArrayList<ProgrammingModel>()
    /**
     * Category key from the "Proceed" extra. Both onCreate and onClick switch on it, so it is kept
     * in a field rather than read from the intent again on each tap.
     */
    private var key: String? = null
    /**
     * Nullable flag read from preferences in onCreate. It is compared with == true, so a null
     * value behaves the same as false and no ad is requested.
     */
    private var isAdEnable: Boolean? = false
    /**
     * Container the banner ad is loaded into. It is assigned in onCreate before the ad call at the
     * end of that method.
     */
    private var adContainerView: FrameLayout? = null

    /**
     * Fixes font scaling at 1.0 for this screen, so the system font size setting does not enlarge
     * or shrink its text.
     */
    override fun attachBaseContext(newBase: Context) {
        // Works on a copy of the incoming configuration, so only fontScale differs from the base
        // context's settings and the base configuration object itself is left untouched.
        val newOverride = Configuration(newBase.resources.configuration)
        newOverride.fontScale = 1.0f
        // The override is applied before super.attachBaseContext, before any resources exist.
        // ContextThemeWrapper throws IllegalStateException if an override is applied after its
        // resources have been created.
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, because those views exist only once this
        // layout has been inflated.
        setContentView(R.layout.activity_all_data_of_programming)
        val titleTV = findViewById<TextView>(R.id.toolbar_header_text)
        titleTV.text = getString(R.string.app_title)
        val backImageView = findViewById<ImageView>(R.id.img_back)
        backImageView.setOnClickListener(MainClickDispatcher(this, 0))

        // Found early so that the ad call at the end of onCreate has a container to load into.
        adContainerView= findViewById(R.id.adViewContainerAllData)
        // Get the key of the title selected and show data according to that using RecyclerView
        val extras = intent.extras!!
        this.key = extras.getString("Proceed")
        rv2 = (findViewById<RecyclerView>(R.id.rv2))
        rv2!!.layoutManager = LinearLayoutManager(this@AllDataProgrammingActivity)
        // Default setup. If the key is null or matches none of the branches below, the screen
        // still lists the SimplePrograms titles. data stays empty in that case, and onClick finds
        // no matching branch either, so taps on this default list start nothing.
        adapter = ProgrammingAdapter(this, SimplePrograms(), this)
        this.rv2!!.adapter = adapter


        // Each branch repeats the same four steps for one category: store a list in data, look up
        // the view again, give it a new LinearLayoutManager, and attach an adapter built from a
        // second, separate call to the same builder. Both lists hold equal titles in equal order,
        // which is what lets onClick treat a tapped position as an index into data. Matching is
        // exact and case-sensitive, so "string2", "ascii", "nesting" and "dccondition" must stay
        // lowercase.
        if (key != null){
            when(key){
                "Structure" ->{
                    // Example: key "Structure" stores three titles here, so positions 0 to 2 are
                    // valid indexes for sendDataIntent when the user taps.
                    data = Structure()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Structure(), this)
                    this.rv2!!.adapter = adapter
                }
                "Standardlibrary" ->{
                    data = Standardlibrary()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Standardlibrary(), this)
                    this.rv2!!.adapter = adapter
                }
                "Loopgoto" ->{
                    // Loopgoto yields a single entry, so position 0 is the only valid tap for this
                    // category.
                    data = Loopgoto()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Loopgoto(), this)
                    this.rv2!!.adapter = adapter
                }
                "string2" ->{
                    data = string2()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, string2(), this)
                    this.rv2!!.adapter = adapter
                }
                "DcSwitch" ->{
                    data = DcSwitch()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, DcSwitch(), this)
                    this.rv2!!.adapter = adapter
                }
                "LoopDoWhile" ->{
                    data = LoopDoWhile()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, LoopDoWhile(), this)
                    this.rv2!!.adapter = adapter
                }
                "StorageClasses2" ->{
                    data = StorageClasses2()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, StorageClasses2(), this)
                    this.rv2!!.adapter = adapter
                }
                "Recursive" ->{
                    data = Recursive()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Recursive(), this)
                    this.rv2!!.adapter = adapter
                }
                "Loopwhile" ->{
                    data = Loopwhile()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Loopwhile(), this)
                    this.rv2!!.adapter = adapter
                }
                "SimplePrograms" ->{
                    // This branch rebuilds the same titles the default setup already shows. It
                    // also sets data, which the default setup never does, so taps on the list work
                    // only when the key really is "SimplePrograms".
                    data = SimplePrograms()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, SimplePrograms(), this)
                    this.rv2!!.adapter = adapter
                }
                "Pointers2" ->{
                    data = Pointers2()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Pointers2(), this)
                    this.rv2!!.adapter = adapter
                }
                "Dcif" ->{
                    data = Dcif()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Dcif(), this)
                    this.rv2!!.adapter = adapter
                }
                "Union" ->{
                    data = Union()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Union(), this)
                    this.rv2!!.adapter = adapter
                }
                "ascii" ->{
                    data = ascii()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, ascii(), this)
                    this.rv2!!.adapter = adapter
                }
                "Deifelse" ->{
                    data = Deifelse()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Deifelse(), this)
                    this.rv2!!.adapter = adapter
                }
                "PreProcessors2" ->{
                    data = PreProcessors2()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, PreProcessors2(), this)
                    this.rv2!!.adapter = adapter
                }
                "Userdefined" ->{
                    data = Userdefined()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Userdefined(), this)
                    this.rv2!!.adapter = adapter
                }
                "Arithmetic" ->{
                    data = Arithmetic()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Arithmetic(), this)
                    this.rv2!!.adapter = adapter
                }
                "nesting" ->{
                    data = nesting()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, nesting(), this)
                    this.rv2!!.adapter = adapter
                }
                "dccondition" ->{
                    data = dccondition()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, dccondition(), this)
                    this.rv2!!.adapter = adapter
                }
                "Array2" ->{
                    // Array2 yields nine entries, the largest count of any category, shared only
                    // with Loopfor. So positions up to 8 must be handled in onClick.
                    data = Array2()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Array2(), this)
                    this.rv2!!.adapter = adapter
                }
                "Loopfor" ->{
                    data = Loopfor()
                    rv2 = (findViewById<RecyclerView>(R.id.rv2))
                    rv2!!.layoutManager = LinearLayoutManager(this)
                    adapter = ProgrammingAdapter(this, Loopfor(), this)
                    this.rv2!!.adapter = adapter
                }
            }
        }
        // The preference is read after the list is in place, with false passed as the default for
        // a preference that was never stored.
        isAdEnable =
            PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        if (isAdEnable == true) {
            // The ad is requested last, into the container found near the start of onCreate. When
            // the flag is false or null, this call is skipped entirely.
            Utils.INSTANCE.loadBannerAd(this, adContainerView)
        }
    }

    // onItemClick functionality according to the key picked by user and set up intent
    override fun onClick(value: Int) {
        // A two-level lookup: the stored key picks the category, and value picks a case inside it.
        // Every case sends an array whose first element is a display title and whose second is a
        // fixed sample-output text; nothing here computes any output. A position without a case,
        // or a key outside the 22 handled ones, falls through and starts nothing. Example: key
        // "Recursive" with value 1 sends data[1].line, which is "B. To Print Series", together
        // with that case's pair of strings.
        if (key != null){
            when(key){
                "Structure" ->{
                    // Cases 0 to 2 match the three titles from Structure(). The first array
                    // element is written separately from those titles. Here it drops the letter
                    // prefix and has its own spacing: "Structure of Student " is sent, while data
                    // holds "A. Structure of Student".
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Structure of Student ", "Enter information:\nEnter name: superman\nEnter roll number: 105\nEnter marks: 75\nDisplaying Information:\nName: superman\nRoll number: 105\nMarks: 75.0"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Array of Structure", "Enter the name, id, and marks of student 1 ramesh 101 75\nEnter the name, id, and marks of student 2 dinesh 102 78\nEnter the name, id, and marks of student 3 suresh 103 79\nPrinting the details....\nramesh 101 75.000000\ndinesh 102 78.000000\nsuresh 103 79.000000"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Structure with Pointer ", " Enter age: 25\nEnter weight: 56\nDisplaying:\nAge: 25\nweight: 56.000000"))
                        }
                    }
                }
                "Standardlibrary" ->{
                    // Cases 0 to 7, one for each of the eight Standardlibrary() titles. Adding a
                    // title there needs a new case here as well, or a tap on the new row does
                    // nothing.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Math-Calculate Square Root", "Enter a number: 5\nSquare root of 5.00 =  2.24"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Math-Calculate Power", "Enter a base number: 5\nEnter an exponent: 5\n5.0^5.0 = 3125.00"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Calculate Length of String ", "Enter the String: Sunny Code Lab\nLength of Str is 5"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("To Copy String ", "Enter String : hello world\nCopy String : hello world"))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Concatenation of String", "After concatenation: programming is Great"))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("String Comprarison", "Enter the first string : Monday\nEnter the second string : Tuesday\nstrings are not same"))
                        }
                        6 ->  {
                            sendDataIntent(value, arrayOf(" To Swap Strings ", " Before Swapping - \nValue of s1 - TajMahal \nValue of s2 - Dazzling \nAfter Swapping - \nValue of s1 - Dazzling \nValue of s2 - TajMahal "))
                        }
                        7 ->  {
                            sendDataIntent(value, arrayOf("Check if entered string in Palindrome ", "Enter a string:wow\nwow is a palindrome "))
                        }
                    }
                }
                "Loopgoto" ->{
                    // Only case 0, matching the single title built by Loopgoto().
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Program using 'goto Keyword ", "Enter the number whose table you want to print?5\n5 x 1 = 5\n5 x 2 = 10\n5 x 3 = 15\n5 x 4 = 20\n5 x 5 = 25\n5 x 6 = 30\n5 x 7 = 35\n5 x 8 = 40\n5 x 9 = 45\n5 x 10 = 50 "))
                        }
                    }
                }
                "string2" ->{
                    // Cases 0 to 4 line up with the five string2() titles in their built order.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Print Entered String ", "Enter any sentence: Sunny Code Lab\nYou entered: Sunny Code Lab."))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Print Characters in a String ", "Individual characters from given string:\nS u n n y   C o d e   L a b "))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Print Reverse", "Enter a string to reverse\nMaster\nReverse of the string: retsaM"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Count Occurrences of Character", "Please Enter any String :  where are you from?\nPlease Enter the Character that you want to Search for :  r\nThe Total Number of times 'r' has Occured = 3 "))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Copy Strings ", "Before copying\nSource string: Sunny Code Lab \nDestination string:  \n\nAfter copying\nSource string: Sunny Code Lab \nDestination string: Sunny Code Lab \n"))
                        }
                    }
                }
                "DcSwitch" ->{
                    // Cases 0 to 2, one for each of the three DcSwitch() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Read digit and print in words", "Enter the Number 8\nEight"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Check character is Vowel or not", "Enter any alphabet: o\nVowel"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Print Appropriote Message", "Choice is A"))
                        }
                    }
                }
                "LoopDoWhile" ->{
                    // Cases 0 and 1 for the two LoopDoWhile() titles. The sent text is fixed, so
                    // the table shown is always the same one.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Calculate table of Given Number ", "Enter a number to Calculate the table in C: 8\nTable of 8 \n 8 x 1 = 8 \n 8 x 2 = 16 \n 8 x 3 = 24 \n 8 x 4 = 32 \n 8 x 5 = 40 \n 8 x 6 = 48 \n 8 x 7 = 56 \n 8 x 8 = 64 \n 8 x 9 = 72 8 x 10 = 80  "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Read Input Until a Positive Integer is Entered", "Enter a positive integer: 12\nSum = 78 "))
                        }
                    }
                }
                "StorageClasses2" ->{
                    // Cases 0 to 3 follow the Automatic, Static, External, Register order in which
                    // StorageClasses2() builds its titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf(" Automatic", "3 \t 2 \t 1 "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Static", "sum = 3 \nsum = 4  "))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("External ", " a=16\na=17\na=18"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Register", "The value of i = 1 \n"))
                        }
                    }
                }
                "Recursive" ->{
                    // Cases 0 and 1. The worked example on onClick above uses case 1 of this
                    // branch.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf(" To Calculate Factorial", " Enter an integer: 5\nFactorial of 5 = 120"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("To Print Series", "Enter the value of N (limit): 5\n1,2,3,4,5"))
                        }
                    }
                }
                "Loopwhile" ->{
                    // Cases 0 to 2 for the three Loopwhile() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Calculate sum digit in number", "Enter a number:25\nSum is=7"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Calculate occurrences of given digit in number ", "3 "))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Calculate reverse of number ", "Enter a number: 456\nReversed Number: 654 "))
                        }
                    }
                }
                "SimplePrograms" ->{
                    // Cases 0 to 4 for the five SimplePrograms() titles, which are also the titles
                    // shown by the default list.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Print 'Hello World Program", "Hello World"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Using Escape Sequences", "Hello\nAndroid"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Printing Values Of Variables", "Enter an integer: 25\nYou entered: 25"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Accept Values from user and print", "Enter your name\n\nComputer\n\nWelcome Computer"))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Swapping the Values", "Before swap a=10 b=20\nAfter swap a=20 b=10"))
                        }
                    }
                }
                "Pointers2" ->{
                    // Cases 0 to 5 for the six Pointers2() titles. The address numbers in these
                    // outputs are plain text, so they read the same on every tap.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Accessing data through pointer ", "value of num = 100 "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Calculate Product of a number", "Enter two numbers: 5 6\nProduct = 30.00 "))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf(" Pointer Arithmetic", "Address of p variable is 3523047084 \nAfter increment: Address of p variable is 3523047088 \n"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Pointer 'Call-by-Reference ", " Before function call x=100 \nBefore adding value inside function num=100 \nAfter adding value inside function num=200 \nAfter function call x=200 \n"))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Array of Pointer ", " arr : 883004672, Value : 3\n&arr : 883004672, Value : 3\n&arr[0] : 883004672, Value : 3"))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("Runtime Memory Allocation ", "a = 10\nb = 20\nc = 11\nc = 12 "))
                        }
                    }
                }
                "Dcif" ->{
                    // Cases 0 to 2 for the three Dcif() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Determine Number entered is Positive or Negative", "5 is\nPositive\n-5 is\nNegative"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Find Greater Number", " Enter the numbers A, B and C: 2 8 1 \n8 is the largest number."))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf(" Print Appropriate Massage", "Enter the time (1-24): 12\nGood Noon"))
                        }
                    }
                }
                "Union" ->{
                    // Only case 0, matching the single Union() title.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Union ", " Memory size occupied by data : 20"))
                        }
                    }
                }
                "ascii" ->{
                    // Cases 0 to 3 for the four ascii() titles. Case 0 carries a very long
                    // preformatted block, which is sent through the intent unchanged like every
                    // other text.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf(" Print ASCII Table", "/tmp/pfImCeFR3s.o\n32 -     33 - !   34 - \"   35 - #   36 - \$\n   37 - %   38 - &   39 - '   40 - (   41 - )   42 - *\n   43 - +   44 - ,   45 - -   46 - .   47 - /   48 - 0\n   49 - 1   50 - 2   51 - 3   52 - 4   53 - 5   54 - 6\n   55 - 7   56 - 8   57 - 9   58 - :   59 - ;   60 - <\n61 - =   62 - >   63 - ?   64 - @   65 - A   66 - B\n   67 - C   68 - D   69 - E   70 - F   71 - G   72 - H\n   73 - I   74 - J   75 - K   76 - L   77 - M   78 - N\n   79 - O   80 - P   81 - Q   82 - R   83 - S   84 - T\n   85 - U   86 - V   87 - W   88 - X   89 - Y   90 - Z\n   91 - [   92 - \\   93 - ]   94 - ^   95 - _   96 - `\n   97 - a   98 - b   99 - c  100 - d  101 - e  102 - f\n  103 - g  104 - h  105 - i  106 - j  107 - k  108 - l\n  109 - m  110 - n  111 - o  112 - p  113 - q  114 - r\n  115 - s  116 - t  117 - u  118 - v  119 - w  120 - x\n  121 - y  122 - z  123 - {  124 - |  125 - }  126 - ~\n  127 - \u007f  128 - \ufffd  129 - \ufffd  130 - \ufffd  131 - \ufffd  132 - \ufffd\n  133 - \ufffd  134 - \ufffd  135 - \ufffd  136 - \ufffd  137 - \ufffd  138 - \ufffd\n  139 - \ufffd  140 - \ufffd  141 - \ufffd  142 - \ufffd  143 - \ufffd  144 - \ufffd\n  145 - \ufffd  146 - \ufffd  147 - \ufffd  148 - \ufffd  149 - \ufffd  150 - \ufffd\n  151 - \ufffd  152 - \ufffd  153 - \ufffd  154 - \ufffd  155 - \ufffd  156 - \ufffd\n  157 - \ufffd  158 - \ufffd  159 - \ufffd  160 - \ufffd  161 - \ufffd  162 - \ufffd\n  163 - \ufffd  164 - \ufffd  165 - \ufffd  166 - \ufffd  167 - \ufffd  168 - \ufffd\n  169 - \ufffd  170 - \ufffd  171 - \ufffd  172 - \ufffd  173 - \ufffd  174 - \ufffd\n  175 - \ufffd  176 - \ufffd  177 - \ufffd  178 - \ufffd  179 - \ufffd  180 - \ufffd\n  181 - \ufffd  182 - \ufffd  183 - \ufffd  184 - \ufffd  185 - \ufffd  186 - \ufffd\n  187 - \ufffd  188 - \ufffd  189 - \ufffd  190 - \ufffd  191 - \ufffd  192 - \ufffd\n  193 - \ufffd  194 - \ufffd  195 - \ufffd  196 - \ufffd  197 - \ufffd  198 - \ufffd\n  199 - \ufffd  200 - \ufffd  201 - \ufffd  202 - \ufffd  203 - \ufffd  204 - \ufffd\n  205 - \ufffd  206 - \ufffd  207 - \ufffd  208 - \ufffd  209 - \ufffd  210 - \ufffd\n  211 - \ufffd  212 - \ufffd  213 - \ufffd  214 - \ufffd  215 - \ufffd  216 - \ufffd\n  217 - \ufffd  218 - \ufffd  219 - \ufffd  220 - \ufffd  221 - \ufffd  222 - \ufffd\n  223 - \ufffd  224 - \ufffd  225 - \ufffd  226 - \ufffd  227 - \ufffd  228 - \ufffd\n  229 - \ufffd  230 - \ufffd  231 - \ufffd  232 - \ufffd  233 - \ufffd  234 - \ufffd\n  235 - \ufffd  236 - \ufffd  237 - \ufffd  238 - \ufffd  239 - \ufffd  240 - \ufffd\n  241 - \ufffd  242 - \ufffd  243 - \ufffd  244 - \ufffd  245 - \ufffd  246 - \ufffd\n  247 - \ufffd  248 - \ufffd  249 - \ufffd  250 - \ufffd  251 - \ufffd  252 - \ufffd\n  253 - \ufffd  254 - \ufffd"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Print Uppercase Alphabets", " Uppercase Alphabets:\nA B C D E F G H I J K L M N O P Q R S T U V W X Y Z "))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Print Lowercase Alphabets", "Lowercase Alphabets:\na b c d e f g h i j k l m n o p q r s t u v w x y z "))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Print Case of Alphabets", " Enter any character: c\n'c' is lowercase alphabet.\nEnter any character: A\n'A' is uppercase alphabet."))
                        }
                    }
                }
                "Deifelse" ->{
                    // Cases 0 to 5 for the six Deifelse() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Determine even and Odd Integer", "Enter an integer: 7\n7 is odd."))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Check Divisibilty", "Enter any number: 55\nNumber is divisible by 5 and 11"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Check character is Vowel or Not", "Enter an alphabet: a\na is a vowel."))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Print Massage according to Age", "Enter The your Age : 24\nYou are Young"))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Print Marks And print Grade", "Enter your marks 53\nGrade D"))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("Largest Number in three integers", "Enter three integers: 5 0 6\n6 is the largest integers."))
                        }
                    }
                }
                "PreProcessors2" ->{
                    // Cases 0 and 1 for the two PreProcessors2() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("To Calculate Area of Circle ", "Enter the radius of Circle : 5\nArea of Circle : 78.500000"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Solve Equation", "Please enter a \n5\nPlease enter b \n6\nPlease enter c \n-3\nFirst root is 0.379796 \n Second root is -1.579796 "))
                        }
                    }
                }
                "Userdefined" ->{
                    // Cases 0 to 2 for the three Userdefined() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Calculate Addition", "Enter two numbers A and B : \n5 6\nSum of A and B is: 11"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Calculate Division ", "Enter Two Numbers\n---------------------------\nEnter First Number  : 20\nEnter Second Number : 5\nDivision of 20 & 5 is = 4"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Calculate Area of Circle", "Enter Radius : 2.5\nArea of Circle = 12.560000 "))
                        }
                    }
                }
                "Arithmetic" ->{
                    // Cases 0 to 6 for the seven Arithmetic() titles. Case 2 packs two sample runs
                    // into one output string.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Addition and Subtraction ", "Enter the first number: 60\nEnter the second number: 15\nAddition of 60 + 15 = 75\nSubstraction of 60 - 15= 45 "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Multiplication And Division", "Enter the first number: 60\nEnter the second number: 15\nMultiplication of 60 X 15 = 900\nDivision of 60 / 15 =4"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Calculate Sqaure", "Please Enter any integer Value : 20\nsquare of a given number 20.00 is = 400.00\n\n\n\nOutput 2:\n\nPlease Enter any integer Value : 4.5\nsquare of a given number 4.50 is = 20.25"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Calculate Area and Perimeter of Circle", " Perimeter of the Circle = 37.680000 inches \nArea of the Circle = 113.040001 square inches"))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf(" Read 3 Integers and Calculate Average", "Enter 3 numbers: \n3\n5\n7\nSum = 15 \nAverage = 5.00"))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("Calculate Simple Interest", " Enter principle (amount): 1200\nEnter time: 2\nEnter rate: 5.4\nSimple Interest = 129.600006"))
                        }
                        6 ->  {
                            sendDataIntent(value, arrayOf("Conversion of Celsius into Fahrenheit", "Enter temperature in Celsius: 100\n100 Celsius = 212.00 Fahrenheit"))
                        }
                    }
                }
                "nesting" ->{
                    // Cases 0 to 4 for the five nesting() titles.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf(" Print Symbolic Pattern", "Enter the number of rows: 5\n* \n* * \n* * * \n* * * * \n* * * * * "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf(" Print Alphabet Pattern", " AAAAA\nBBBB\nCCC\nDD\nE"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Print Number Pattern", "Enter the number of rows: 5\n1 \n1 2 \n1 2 3 \n1 2 3 4 \n1 2 3 4 5 "))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Print Keyword 'continue", "1 \n2 \n3 \n4 \n6 \n7 \n8 \n9 \n10 "))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Print Keyword 'break'", " value of a: 10\nvalue of a: 11\nvalue of a: 12\nvalue of a: 13\nvalue of a: 14\nvalue of a: 15"))
                        }
                    }
                }
                "dccondition" ->{
                    // Only case 0, matching the single dccondition() title.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Program Using conditional Operator", "26\nThe given number is even"))
                        }
                    }
                }
                "Array2" ->{
                    // Cases 0 to 8 for the nine Array2() titles. Cases 7 and 8 are the entries
                    // marked "[2D-Array]" in the list.
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf(" Read 10 integers and print", "Enter size of array: 5\nEnter 5 elements in the array : 15\n16\n17\n161\n165\n165\n\nElements in array are: 15\u00a0\u00a06\u00a0\u00a07\u00a0\u00a061\u00a0\u00a065\u00a0\u00a0165"))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Calculate Square in Array", " Array elements: \n1 2 3 4 5 \nSquare of array elements: \n1 4 9 16 25 \n"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Calculate Sum and Avrage", "Enter the Numbers of element in Array: 5 6 8 56 56 56 65\nEnter the Array of Element : \n\n Sum of Element of Array is : 182.000000 \n Average of Element of Array are : 36.400002 "))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Count Occurences", "Please Enter the Array size = 2\nEnter the Array 2 elements : 5 6\nPlease Enter the Array Item to Know = 2\n2 Occurred 0 Times."))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf(" Find Largest among 10 integers", "Enter ten values:1 5 68 45 85 5 46 52 5 6\nGreatest of ten numbers is 85 "))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("Count Positive Negative integers and Zero", "Enter 5 integers: 5 6 8 -5 8\nOccurrence of\nPositive integers = 4 times\nNegative integers = 1 times\nZero = 0 times"))
                        }
                        6 ->  {
                            sendDataIntent(value, arrayOf("To Sort Elements in Array", "Enter number of elements in an array 5\n 5\nEnter the elements 5 6 7 2 6\n5 6 7 2 6\nThe numbers in ascending order is:2\n5\n6\n6\n7"))
                        }
                        7 ->  {
                            sendDataIntent(value, arrayOf("[2D-Array] Print data in tabular form", " arr[0] [0] = 1 \narr[0] [1] = 2 \narr[0] [2] = 3 \narr[1] [0] = 2 \narr[1] [1] = 3 \narr[1] [2] = 4 \narr[2] [0] = 3 \narr[2] [1] = 4 \narr[2] [2] = 5 \narr[3] [0] = 4 \narr[3] [1] = 5 \narr[3] [2] = 6 "))
                        }
                        8 ->  {
                            sendDataIntent(value, arrayOf("[2D-Array] Addition of 3*3 Matrices", "Enter the number of rows (between 1 and 100): 2\nEnter the number of columns (between 1 and 100): 3\n\nEnter elements of 1st matrix:\nEnter element a11: 2\nEnter element a12: 3\nEnter element a13: 4\nEnter element a21: 5\nEnter element a22: 2\nEnter element a23: 3\nEnter elements of 2nd matrix:\nEnter element b11: -4\nEnter element b12: 5\nEnter element b13: 3\nEnter element b21: 5\nEnter element b22: 6\nEnter element b23: 3\n\nSum of two matrices: \n-2   8   7   \n\n10   8   6  "))
                        }
                    }
                }
                "Loopfor" ->{
                    when(value){
                        0 ->  {
                            sendDataIntent(value, arrayOf("Print 'Hello World' Ten Times", "Hello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! \nHello World ! "))
                        }
                        1 ->  {
                            sendDataIntent(value, arrayOf("Print Integgers from 1 to 10", "1\n2\n3\n4\n5\n6\n7\n8\n9\n10"))
                        }
                        2 ->  {
                            sendDataIntent(value, arrayOf("Print Integers from 10 to 1", "10\n9\n8\n7\n6\n5\n4\n3\n2\n1\n"))
                        }
                        3 ->  {
                            sendDataIntent(value, arrayOf("Print Multiplication Table", "Enter an integer: 6\n6 * 1 = 6 \n6 * 2 = 12 \n6 * 3 = 18 \n6 * 4 = 24 \n6 * 5 = 30 \n6 * 6 = 36 \n6 * 7 = 42 \n6 * 8 = 48 \n6 * 9 = 54 \n6 * 10 = 60 "))
                        }
                        4 ->  {
                            sendDataIntent(value, arrayOf("Calculate Sum of first 10 numbers", "The first 10 natural number is :\n1 2 3 4 5 6 7 8 9 10 \nThe Sum is : 55\n"))
                        }
                        5 ->  {
                            sendDataIntent(value, arrayOf("Calculate factorial", "Enter a number: 4\nFactorial of 4 is: 24"))
                        }
                        6 ->  {
                            sendDataIntent(value, arrayOf("Calculate Power (x^y)", "Enter base: 4\nEnter exponent: 4\n4 ^ 4 = 256 "))
                        }
                        7 ->  {
                            sendDataIntent(value, arrayOf("Check if Number entered is prime number or not", "Enter a positive integer: 6\n6 is not a prime number."))
                        }
                        8 ->  {
                            sendDataIntent(value, arrayOf("Print Fibonacci series", "Enter the number of terms: 10\nFibonacci Series: 0, 1, 1, 2, 3, 5, 8, 13, 21, 34, "))
                        }
                    }
                }
            }
        }
    }

    // Intent UI fucntionality
    private fun sendDataIntent(value: Int, question: Array<String>){
        // Sends two extras to ProgramDetailsActivity. "pass_key" holds the list title at this
        // position, and "key_course" holds the two-element array from onClick. The list title and
        // question[0] are kept separately and never compared, so the detail screen may receive
        // slightly different wording for the same program.
        val myIntent = Intent(this@AllDataProgrammingActivity, ProgramDetailsActivity::class.java)
        // value must be below data.size, or this index throws IndexOutOfBoundsException. onClick
        // calls this only for positions that have a case, and in every branch the highest case is
        // one less than the number of entries the matching builder adds.
        myIntent.putExtra("pass_key", data[value].line)
        myIntent.putExtra("key_course", question)
        startActivity(myIntent)
    }

    // Setting up data for RecyclerView
    fun SimplePrograms(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Print 'Hello World' on Screen"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Using Escape Sequences"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Printing Values Of Variables"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Accept Values from user and print"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Swapping the Values"
        newList.add(fiveNew)

        return newList
    }
    /**
     * Five entries, read through positions 0 to 4 of the "string2" branch in onClick.
     */
    fun string2(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A Print Entered String"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Print Characters in a String"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Print Reverse"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Count Occurrences of Character"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Copy Strings"
        newList.add(fiveNew)

        return newList
    }
    /**
     * Seven entries, A to G, matching cases 0 to 6 of the "Arithmetic" branch.
     */
    fun Arithmetic(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Addition and Subtraction"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Multiplication And Division"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Calculate Sqaure"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        // This title contains a line break followed by spaces. The same text is sent as "pass_key"
        // when position 3 is tapped.
        fourNew.line = "D. Calculate Area and Perimeter of \n  Circle"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Read 3 Integers and Calculate Average"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. Calculate Simple Interest"
        newList.add(sixNew)

        val sevenNew = ProgrammingModel()
        sevenNew.line = "G. Conversion of Celsius into Fahrenheit"
        newList.add(sevenNew)

        return newList
    }
    /**
     * Two entries, matching cases 0 and 1 of the "LoopDoWhile" branch.
     */
    fun LoopDoWhile(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A.Calculate Table of Given number"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Read Input Until a Positive Integer is Entered"
        newList.add(twoNew)

        return newList
    }
    /**
     * Three entries, matching cases 0 to 2 of the "Loopwhile" branch.
     */
    fun Loopwhile(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Calculate Sum of Digits in number"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Calculate occurrences of given digit in number"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Calculate reverse of number"
        newList.add(threeNew)

        return newList
    }
    /**
     * One entry, so the "Loopgoto" category has a single tappable row at position 0.
     */
    fun Loopgoto(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Program using 'goto' Keyword"
        newList.add(newOne)

        return newList
    }
    /**
     * Three entries, matching cases 0 to 2 of the "DcSwitch" branch.
     */
    fun DcSwitch(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A.Read digit and print in words"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B.Check character is Vowel or not"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C.Print Appropriote Message"
        newList.add(threeNew)

        return newList
    }
    /**
     * Three entries, matching cases 0 to 2 of the "Dcif" branch.
     */
    fun Dcif(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Determine Number entered is Positive    or Negative"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Find Greatest Number"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Print Appropriate Massage"
        newList.add(threeNew)

        return newList
    }
    /**
     * Six entries, A to F, matching cases 0 to 5 of the "Deifelse" branch.
     */
    fun Deifelse(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Determine even odd integer"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Check Divisibility"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Check character is vowel or not"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Print Message according to age"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Print Marks and print Grade"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. Largest Number in three integers"
        newList.add(sixNew)

        return newList
    }
    /**
     * Six entries, matching cases 0 to 5 of the "Pointers2" branch.
     */
    fun Pointers2(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Accessing data through pointer"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Calculate Product of a number"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Pointer Arithmetic"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Pointer 'Call-by-Reference"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Array of Pointer"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. Runtime Memory Allocation"
        newList.add(sixNew)

        return newList
    }
    /**
     * Eight entries, A to H, matching cases 0 to 7 of the "Standardlibrary" branch.
     */
    fun Standardlibrary(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Math-Calculate Square Root"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Math-Calculate Power"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Calculate Length of String"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. To Copy String"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Concatenation of String"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. String Comprarison"
        newList.add(sixNew)

        val sevenNew = ProgrammingModel()
        sevenNew.line = "G. To Swap Strings"
        newList.add(sevenNew)

        val eightNew = ProgrammingModel()
        eightNew.line = "H. Check if entered string in Palindrome"
        newList.add(eightNew)

        return newList
    }
    /**
     * Four entries. Their order is the order in which the "StorageClasses2" cases 0 to 3 are
     * written.
     */
    fun StorageClasses2(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Automatic"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Static"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. External"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Register"
        newList.add(fourNew)

        return newList
    }
    /**
     * Two entries. Index 1 is the title used in the worked example on onClick.
     */
    fun Recursive(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. To Calculate Factorial"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. To Print Series"
        newList.add(twoNew)

        return newList
    }
    /**
     * Two entries, matching cases 0 and 1 of the "PreProcessors2" branch.
     */
    fun PreProcessors2(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. To Calculate Area of Circle"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Solve Equation"
        newList.add(twoNew)

        return newList
    }
    /**
     * One entry, matching the only case of the "Union" branch.
     */
    fun Union(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Union"
        newList.add(newOne)

        return newList
    }
    /**
     * Three entries. These are the titles stored in data in the "Structure" example in onCreate.
     */
    fun Structure(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Structure of Student"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Array of Structure"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Structure with Pointer"
        newList.add(threeNew)

        return newList
    }
    /**
     * Three entries, matching cases 0 to 2 of the "Userdefined" branch.
     */
    fun Userdefined(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Calculate Addition"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Calculate Division"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Calculate Area of Circle"
        newList.add(threeNew)

        return newList
    }
    /**
     * Four entries, matching cases 0 to 3 of the "ascii" branch.
     */
    fun ascii(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Print ASCII Table"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Print Uppercase Alphabets"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Print Lowercase Alphabets"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Print Case of Alphabets'"
        newList.add(fourNew)

        return newList
    }
    /**
     * Nine entries, A to I, matching cases 0 to 8 of the "Array2" branch. A title inserted in the
     * middle would shift every later position, so the onClick cases would need renumbering too.
     */
    fun Array2(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Read 10 Integers and Print"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Calculate Square in array"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Calculate Sum and Average"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Count Occurrences"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Find Largest among 10 integers"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. Count Positive Negative integers and Zero"
        newList.add(sixNew)

        val sevenNew = ProgrammingModel()
        sevenNew.line = "G. To Sort Elements in Array"
        newList.add(sevenNew)

        val eightNew = ProgrammingModel()
        eightNew.line = "H. [2D-Array] Print data in tabular form"
        newList.add(eightNew)

        val nineNew = ProgrammingModel()
        nineNew.line = "I. [2D-Array]Addition of 3x3 Matrices"
        newList.add(nineNew)

        return newList
    }
    /**
     * Five entries, matching cases 0 to 4 of the "nesting" branch.
     */
    fun nesting(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A. Print Symbolic Pattern"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Print Alphabet Pattern"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Print Number Pattern"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Print Keyword 'continue'"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Print Keyword 'break'"
        newList.add(fiveNew)

        return newList
    }
    /**
     * One entry, matching the only case of the "dccondition" branch.
     */
    fun dccondition(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A.Program Using conditional Operator"
        newList.add(newOne)

        return newList
    }

    /**
     * Nine entries, A to I, matching cases 0 to 8 of the "Loopfor" branch.
     */
    fun Loopfor(): ArrayList<ProgrammingModel> {
        val newList = ArrayList<ProgrammingModel>()

        val newOne = ProgrammingModel()
        newOne.line = "A.Print 'Hello World' Ten Times"
        newList.add(newOne)

        val twoNew= ProgrammingModel()
        twoNew.line = "B. Print Integers from 1 to 10"
        newList.add(twoNew)

        val threeNew = ProgrammingModel()
        threeNew.line = "C. Print Integers from 10 to 1"
        newList.add(threeNew)

        val fourNew = ProgrammingModel()
        fourNew.line = "D. Print Multiplication Table"
        newList.add(fourNew)

        val fiveNew = ProgrammingModel()
        fiveNew.line = "E. Calculate Sum of first 10 numbers"
        newList.add(fiveNew)

        val sixNew = ProgrammingModel()
        sixNew.line = "F. Calculate Factorial"
        newList.add(sixNew)

        val sevenNew = ProgrammingModel()
        sevenNew.line = "G. Calculate Power (x^y)"
        newList.add(sevenNew)

        val eightNew = ProgrammingModel()
        eightNew.line = "H. Check if number entered is prime number or not"
        newList.add(eightNew)

        val nineNew = ProgrammingModel()
        nineNew.line = "I. Print Fibonacci Series"
        newList.add(nineNew)

        return newList
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: AllDataProgrammingActivity, view: View?) {
            activity.finish()
        }
    }
}
