/*
 * Routes a click to one of two static handlers, chosen by the index given at construction, and
 * passes on the stored target and the clicked view. The target is held as a plain Object so one
 * class can serve both kinds of target, so each caller must pair the index with the matching type.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Index 0 and 1 cast target to an activity or a DrawerLayout. Any other index does nothing.
 */
public final class AllDataTheoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance always takes the same branch in onClick.
     */
    public final int index;
    public final Object target;

    public AllDataTheoryClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // A target whose type does not match the index throws ClassCastException here,
                // when the click happens rather than when the listener is built.
                AllDataTheoryActivity.onBackClick((AllDataTheoryActivity) target, view);
                return;
            case 1:
                ProgrammingActivity.closeDrawer((DrawerLayout) target, view);
                return;
            default:
                return;
        }
    }
}
