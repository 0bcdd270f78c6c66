/*
 * Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump), written from
 * the app's callers. Obtained from UserMessagingPlatform.loadConsentForm.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
