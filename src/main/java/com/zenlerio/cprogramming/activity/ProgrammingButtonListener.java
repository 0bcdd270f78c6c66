/*
 * Maps a click on ProgrammingActivity to one of five static topic openers, picked by the index
 * fixed at construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class ProgrammingButtonListener implements View.OnClickListener {
    public final ProgrammingActivity activity;
    /**
     * 0 to 3 pick specific openers. Every other value, such as 4, 9 or -1, falls to
     * openLoopforTopic.
     */
    public final int index;

    public ProgrammingButtonListener(ProgrammingActivity programmingActivity, int i) {
        this.index = i;
        this.activity = programmingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProgrammingActivity.openAsciiTopic(activity, view);
                return;
            case 1:
                ProgrammingActivity.openStandardlibraryTopic(activity, view);
                return;
            case 2:
                ProgrammingActivity.openPointers2Topic(activity, view);
                return;
            case 3:
                ProgrammingActivity.openDcifTopic(activity, view);
                return;
            default:
                ProgrammingActivity.openLoopforTopic(activity, view);
                return;
        }
    }
}
