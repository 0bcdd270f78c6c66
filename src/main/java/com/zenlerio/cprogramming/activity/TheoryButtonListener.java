/*
 * Maps a click on TheoryActivity to one of three static page openers, chosen by the index fixed at
 * construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class TheoryButtonListener implements View.OnClickListener {
    public final TheoryActivity activity;
    /**
     * 0 and 1 pick specific pages. Any other value, such as 2 or -1, opens openArrayPage.
     */
    public final int index;

    public TheoryButtonListener(TheoryActivity theoryActivity, int i) {
        this.index = i;
        this.activity = theoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                TheoryActivity.openPointersPage(activity, view);
                return;
            case 1:
                TheoryActivity.openDataInputPage(activity, view);
                return;
            default:
                TheoryActivity.openArrayPage(activity, view);
                return;
        }
    }
}
