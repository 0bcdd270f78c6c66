/*
 * Maps a click on ProgrammingActivity to one of six static topic openers, picked by the index
 * fixed at construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class ProgrammingNavListener implements View.OnClickListener {
    public final ProgrammingActivity activity;
    /**
     * 0 to 4 pick specific openers. Every other value, whether 5, 10 or negative, falls to
     * openLoopgotoTopic.
     */
    public final int index;

    public ProgrammingNavListener(ProgrammingActivity programmingActivity, int i) {
        this.index = i;
        this.activity = programmingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProgrammingActivity.openNestingTopic(activity, view);
                return;
            case 1:
                ProgrammingActivity.openUserdefinedTopic(activity, view);
                return;
            case 2:
                ProgrammingActivity.openPreProcessors2Topic(activity, view);
                return;
            case 3:
                ProgrammingActivity.openUnionTopic(activity, view);
                return;
            case 4:
                ProgrammingActivity.openDccconditionTopic(activity, view);
                return;
            default:
                ProgrammingActivity.openLoopgotoTopic(activity, view);
                return;
        }
    }
}
