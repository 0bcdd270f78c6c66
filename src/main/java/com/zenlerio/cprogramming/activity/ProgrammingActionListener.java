/*
 * Maps a click on ProgrammingActivity to one of six static topic openers, picked by the index
 * fixed at construction. The activity and the clicked view are passed on.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

public final class ProgrammingActionListener implements View.OnClickListener {
    public final ProgrammingActivity activity;
    /**
     * Values 0 to 4 each choose one opener. Any other value, including negatives and anything
     * above 4, reaches the default, for example 5 or -1 both run openLoopDoWhileTopic.
     */
    public final int index;

    public ProgrammingActionListener(ProgrammingActivity programmingActivity, int i) {
        this.index = i;
        this.activity = programmingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProgrammingActivity.openSimpleProgramsTopic(activity, view);
                return;
            case 1:
                ProgrammingActivity.openString2Topic(activity, view);
                return;
            case 2:
                ProgrammingActivity.openStorageClasses2Topic(activity, view);
                return;
            case 3:
                ProgrammingActivity.openStructureTopic(activity, view);
                return;
            case 4:
                ProgrammingActivity.openDcSwitchTopic(activity, view);
                return;
            default:
                ProgrammingActivity.openLoopDoWhileTopic(activity, view);
                return;
        }
    }
}
