package com.zenlerio.cprogramming.activity;

/**
 * Forwards both consent callbacks to static MainActivity handlers for the one activity passed in.
 */
public final class ConsentCallback implements d6.c_2.b_2, d6.f.b_2 {
    public final MainActivity activity;

    public ConsentCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void d() {
        MainActivity.loadFormIfAvailable(this.activity);
    }

    @Override
    public final void onConsentFormLoadSuccess(d6.b_2 consentForm) {
        MainActivity.onConsentFormLoaded(this.activity, consentForm);
    }
}
