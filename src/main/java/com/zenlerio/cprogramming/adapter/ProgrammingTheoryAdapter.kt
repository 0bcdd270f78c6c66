/*
 * Binds ProgrammingModel line texts into child_item rows. Tapping a row opens FinalActivity with
 * that text under the "pass_key" extra, then counts the tap toward an interstitial ad. The count
 * shares TOTAL_AD_COUNT and the "totalAddCountShow" preference with ProgrammingAdapter, so taps in
 * either list advance the same counter.
 */
package com.zenlerio.cprogramming.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.activity.FinalActivity
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE
import com.zenlerio.cprogramming.utils.PRE_MAX_ADS_COUNT_SHOW
import com.zenlerio.cprogramming.utils.TOTAL_AD_COUNT
import com.zenlerio.cprogramming.utils.Utils
import java.util.ArrayList

class ProgrammingTheoryAdapter(
    var mcontext: Context,
    private val data: ArrayList<ProgrammingModel>
) : RecyclerView.Adapter<MyViewHolder>() {


    /**
     * Counts only while the ad flag is on. The ad shows when the stored count equals the maximum;
     * with a maximum of 2 it appears on every second tap, after which the counter restarts at 0. A
     * stored maximum of 0 is never matched once the counter is above 0.
     */
    private fun loadAdInterstitialAd(mContent: Context) {
        val addEnable = PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false)
        val getMaxCountVale = PreferenceUtils.getPreference(PRE_MAX_ADS_COUNT_SHOW, 0)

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
            val intent = Intent(mcontext, FinalActivity::class.java)
            intent.putExtra("pass_key", data[position].line)
            mcontext.startActivity(intent)
            // Runs after startActivity, so the ad check follows the screen launch, and mcontext
            // must be an Activity for the cast inside.
            loadAdInterstitialAd(mcontext)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.child_item, parent, false)
        return MyViewHolder(v)
    }


}
