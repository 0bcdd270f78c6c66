package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils;
import com.zenlerio.cprogramming.utils.AppConstantsKt;

/**
 * Stores the fetched ads flag and interstitial maximum, which every screen reads after. A failed
 * fetch keeps the values stored before.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            PreferenceUtils.INSTANCE.setPreference(AppConstantsKt.getPRE_IS_AD_ENABLE(),
                    remoteConfig.getBoolean(AppConstantsKt.isAdsEnable));
            PreferenceUtils.INSTANCE.setPreference(AppConstantsKt.getPRE_MAX_ADS_COUNT_SHOW(),
                    (int) remoteConfig.getLong(AppConstantsKt.MAX_CLICK_AD_SHOW));
        }
    }
}
