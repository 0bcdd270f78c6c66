package com.zenlerio.cprogramming.activity;

import android.view.View;

import com.google.android.material.datepicker.r_2;

/**
 * One listener type serves several targets. index picks the action, and target must have the type
 * that case casts to, or onClick throws ClassCastException.
 */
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
                MainActivity.onDialogCancelClicked((androidx.appcompat.app.b_2) target, view);
                return;
            default:
                r_2 picker = (r_2) target;
                picker.F.setEnabled(picker.a().j());
                picker.D.toggle();
                // Any value other than 1 becomes 1, so s alternates between 0 and 1.
                picker.s = picker.s == 1 ? 0 : 1;
                picker.g(picker.D);
                picker.e();
                return;
        }
    }
}
