/*
 * Stand-in for the User Messaging Platform entry point (com.google.android.ump), written from the
 * app's callers. No consent server: the status is kept on the device, in the SharedPreferences
 * "com.google.android.ump.consent" of the given context (key "consent_status"). It is REQUIRED
 * until a shown form is dismissed, then OBTAINED. A form is always available; show() counts the
 * showing (key "consent_form_shown_count") and dismisses with a null FormError. Every call
 * answers at once, on the calling thread.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    static final String PREFERENCES_NAME = "com.google.android.ump.consent";
    static final String KEY_CONSENT_STATUS = "consent_status";
    static final String KEY_FORM_SHOWN_COUNT = "consent_form_shown_count";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(preferences(context));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess(new StoredConsentForm(preferences(context)));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences preferences;

        StoredConsentInformation(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean isConsentFormAvailable() {
            return true;
        }

        @Override
        public int getConsentStatus() {
            return preferences.getInt(KEY_CONSENT_STATUS, ConsentStatus.REQUIRED);
        }
    }

    private static final class StoredConsentForm implements ConsentForm {
        private final SharedPreferences preferences;

        StoredConsentForm(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
            preferences.edit()
                    .putInt(KEY_FORM_SHOWN_COUNT, preferences.getInt(KEY_FORM_SHOWN_COUNT, 0) + 1)
                    .putInt(KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.OBTAINED)
                    .commit();
            onDismissed.onConsentFormDismissed(null);
        }
    }
}
