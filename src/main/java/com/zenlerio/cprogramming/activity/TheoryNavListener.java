/*
 * Maps a click on TheoryActivity to one of four static page openers, chosen by the index fixed at
 * construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class TheoryNavListener implements View.OnClickListener {
    public final TheoryActivity activity;
    /**
     * 0 to 2 pick specific pages. Any other value, such as 3, 6 or -1, opens openStringPage.
     */
    public final int index;

    public TheoryNavListener(TheoryActivity theoryActivity, int i) {
        this.index = i;
        this.activity = theoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                TheoryActivity.openStorageClassesPage(activity, view);
                return;
            case 1:
                TheoryActivity.openDatatypesPage(activity, view);
                return;
            case 2:
                TheoryActivity.openDecisionPage(activity, view);
                return;
            default:
                TheoryActivity.openStringPage(activity, view);
                return;
        }
    }
}
