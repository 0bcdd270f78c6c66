/*
 * Maps a click on ProgrammingActivity to one of five static topic openers, picked by the index
 * fixed at construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class ProgrammingMenuListener implements View.OnClickListener {
    public final ProgrammingActivity activity;
    /**
     * 0 to 3 pick specific openers. Every other value, such as 4, 7 or -2, falls to
     * openLoopwhileTopic.
     */
    public final int index;

    public ProgrammingMenuListener(ProgrammingActivity programmingActivity, int i) {
        this.index = i;
        this.activity = programmingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProgrammingActivity.openArray2Topic(activity, view);
                return;
            case 1:
                ProgrammingActivity.openRecursiveTopic(activity, view);
                return;
            case 2:
                ProgrammingActivity.openArithmeticTopic(activity, view);
                return;
            case 3:
                ProgrammingActivity.openDeifelseTopic(activity, view);
                return;
            default:
                ProgrammingActivity.openLoopwhileTopic(activity, view);
                return;
        }
    }
}
