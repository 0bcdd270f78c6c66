package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlerio.cprogramming.utils.AppConstantsKt;
import com.zenlerio.cprogramming.utils.Utils;

/**
 * Reads the update offer from the fetched remote config and hands it to the listener.
 */
public final class RemoteConfigUpdateChecker {

    public interface OnRemoteConfigUpdateListener {
        void onCheckRemoteConfigUpdateListener(String appName, String title, String description, String link,
                                               Boolean isClose, Boolean isForceClose, Boolean isUpdate);
    }

    public static final class Builder {
        private final Context context;
        public OnRemoteConfigUpdateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * isUpdate is true only when is_update is on and the remote version_code is above the
         * installed one; is_critical becomes isClose and in_app_update isForceClose.
         */
        public void check() {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            long installed = Long.parseLong(Utils.INSTANCE.getAppVersionCode(context));
            boolean isUpdate = config.getBoolean(AppConstantsKt.isUpdate)
                    && config.getLong(AppConstantsKt.versionCode) > installed;
            if (listener != null) {
                listener.onCheckRemoteConfigUpdateListener(config.getString(AppConstantsKt.packageName),
                        config.getString(AppConstantsKt.updateTitle), config.getString(AppConstantsKt.updateDescription),
                        config.getString(AppConstantsKt.updateAppUrl), config.getBoolean(AppConstantsKt.isUpdateCritical),
                        config.getBoolean(AppConstantsKt.inAppUpdate), isUpdate);
            }
        }
    }
}
