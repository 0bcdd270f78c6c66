package com.zenlerio.cprogramming.activity;

/**
 * Index 0 needs a MainActivity, 1 a ProgrammingActivity, and any other value a TheoryActivity.
 * Otherwise the cast throws.
 */
public final class ConsentResultListener implements d6.b_2.a_2 {
    public final x3.b_2 activity;
    public final int index;

    public ConsentResultListener(x3.b_2 baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void a(d6.e_2 formError) {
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
