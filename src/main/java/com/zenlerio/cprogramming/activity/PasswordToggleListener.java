package com.zenlerio.cprogramming.activity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import u5.u_2;

/**
 * Index 0 goes to FinalActivity. Every other index toggles the visibility of the text in
 * delegate.f.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public PasswordToggleListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                FinalActivity.handleClick((FinalActivity) target, view);
                return;
            default:
                u_2 delegate = (u_2) target;
                TextView textView = delegate.f;
                // With no field, nothing changes and q() is not called.
                if (textView != null) {
                    // The cursor position is read before the transformation changes, so it can be
                    // restored afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView fieldToCheck = delegate.f;
                    TextView fieldToUpdate;
                    PasswordTransformationMethod transformationMethod;
                    // Show the text when it is hidden, hide it otherwise
                    if ((fieldToCheck != null && (fieldToCheck.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        fieldToUpdate = delegate.f;
                        // A null transformation method shows the text in plain form.
                        transformationMethod = null;
                    } else {
                        fieldToUpdate = delegate.f;
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    fieldToUpdate.setTransformationMethod(transformationMethod);
                    // getSelectionEnd returns -1 when there is no selection, and setSelection with
                    // a negative index would throw.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
        }
    }
}
