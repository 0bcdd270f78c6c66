/*
 * Binds a list of ProgrammingModel items into child_item rows, each showing the item's line text.
 * A row tap reports the bound position to the ItemClickListener given at construction, then counts
 * the tap toward an interstitial ad. TOTAL_AD_COUNT is shared mutable state that
 * ProgrammingTheoryAdapter also updates with the same logic, so taps in either list advance one
 * counter.
 */
package com.zenlerio.cprogramming.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.activity.ProgramDetailsActivity
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import com.zenlerio.cprogramming.utils.Utils
import listener.ItemClickListener
import java.util.ArrayList

class ProgrammingAdapter(
    var mcontext: Context,
    private val data: ArrayList<ProgrammingModel>,
    var onAdapterClick: ItemClickListener
) : RecyclerView.Adapter<MyViewHolder>() {


    var htmlfiles: String? = null
    var card: CardView? = null
    var textView: TextView? = null


    /**
     * Counts taps only while the ad-enable preference is true. It mirrors the count into
     * "totalAddCountShow" and shows an interstitial when that value equals the stored maximum.
     * With a maximum of 3, taps one and two only count, and tap three shows the ad and resets the
     * counter to 0. mContent must be an Activity, or the cast throws.
     */
    private fun loadAdInterstitialAd(mContent: Context) {
        val addEnable = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        val getMaxCountVale = PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, 0)

        // getPreference can return null, so comparing with true treats a missing or unreadable
        // flag as disabled.
        if (addEnable == true) {
            TOTAL_AD_COUNT += 1
            PreferenceUtils.setPreference("totalAddCountShow", TOTAL_AD_COUNT)

            // Show an interstitial once the click count reaches the configured maximum
            if (PreferenceUtils.getPreference("totalAddCountShow", 0) == getMaxCountVale) {
                Utils.INSTANCE.loadAdInterstitialAd(mContent as Activity)
                TOTAL_AD_COUNT = 0
            }
        }

    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.txtview.text = data[position].line
        holder.relativeLayout.setOnClickListener {
            val intent = Intent(mcontext, ProgramDetailsActivity::class.java)
            intent.putExtra("pass_key", data[position].line)
            mcontext.startActivity(intent)
        }

        holder.relativeLayout.setOnClickListener {
            onAdapterClick.onClick(position)
            loadAdInterstitialAd(mcontext)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.child_item, parent, false)
        return MyViewHolder(v)
    }


}
