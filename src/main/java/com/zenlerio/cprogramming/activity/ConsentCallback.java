/*
 * Forwards two Google User Messaging Platform consent callbacks to static methods on MainActivity,
 * along with the activity stored at construction. A successful consent-info update leads to
 * loadFormIfAvailable, and a loaded form is handed to onConsentFormLoaded.
 */
package com.zenlerio.cprogramming.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity.loadFormIfAvailable(this.activity);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity.onConsentFormLoaded(this.activity, consentForm);
    }
}
