/*
 * Dispatches a click, by the index fixed at construction, to a static handler on
 * AllDataProgrammingActivity or MainActivity. The stored Object target is cast to the type that
 * handler takes.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class MainClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MainClickDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AllDataProgrammingActivity.onBackClick((AllDataProgrammingActivity) target, view);
                return;
            case 1:
                MainActivity.startProgrammingActivity((MainActivity) target, view);
                return;
            case 2:
                // For this index the target is an AlertDialog rather than an activity.
                MainActivity.onDialogCancelClicked((androidx.appcompat.app.AlertDialog) target, view);
                return;
            // Indexes outside 0 to 2 ignore the click.
            default:
                return;
        }
    }
}
