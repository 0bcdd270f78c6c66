/*
 * Forwards the dismissal of a consent form, and its FormError, to a static handler on one of three
 * activities, chosen by the index set at construction.
 */
package com.zenlerio.cprogramming.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import base.BaseActivity;

public final class ConsentResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final BaseActivity activity;
    /**
     * 0 selects MainActivity and 1 selects ProgrammingActivity. Every other value, negatives
     * included, falls to TheoryActivity, so the stored activity must be of the class the index
     * implies or the cast throws.
     */
    public final int index;

    public ConsentResultListener(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (index) {
            case 0:
                MainActivity.onConsentFormDismissedReload((MainActivity) activity, formError);
                return;
            case 1:
                ProgrammingActivity.onConsentFormDismissed((ProgrammingActivity) activity, formError);
                return;
            default:
                TheoryActivity.onConsentFormDismissed((TheoryActivity) activity, formError);
                return;
        }
    }
}
