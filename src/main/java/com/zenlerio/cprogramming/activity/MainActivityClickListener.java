/*
 * Sends a click, with the clicked view, to one of two static MainActivity handlers chosen by the
 * index set at construction.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.startTheoryActivity(activity, view);
                return;
            // Every index other than 0 lands here, so no index value leaves a click unhandled.
            default:
                MainActivity.onUpdateSnackbarClicked(activity, view);
                return;
        }
    }
}
