/*
 * Maps a click on TheoryActivity to one of four static page openers, chosen by the index fixed at
 * construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class TheoryActionListener implements View.OnClickListener {
    public final TheoryActivity activity;
    /**
     * 0 to 2 pick specific pages. Any other value, such as 3 or -1, opens openFunctionPage.
     */
    public final int index;

    public TheoryActionListener(TheoryActivity theoryActivity, int i) {
        this.index = i;
        this.activity = theoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                TheoryActivity.openIntroductionPage(activity, view);
                return;
            case 1:
                TheoryActivity.openStructureUnionPage(activity, view);
                return;
            case 2:
                TheoryActivity.openOperatorsPage(activity, view);
                return;
            default:
                TheoryActivity.openFunctionPage(activity, view);
                return;
        }
    }
}
