package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils
import com.zenlerio.cprogramming.utils.PRE_IS_AD_ENABLE

/**
 * Screens that show ads: onCreate reads the stored ads flag (false when never stored) and hands
 * it to initSetupViewAndAds, which builds the screen.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSetupViewAndAds(PreferenceUtils.getPreference(PRE_IS_AD_ENABLE, false))
    }

    abstract fun initSetupViewAndAds(isAds: Boolean?)
}
