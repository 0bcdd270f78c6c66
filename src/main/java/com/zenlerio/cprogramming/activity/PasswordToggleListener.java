package com.zenlerio.cprogramming.activity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Index 0 goes to FinalActivity. Every other index toggles the visibility of the text in the
 * TextInputLayout's field.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The target must be a FinalActivity when the index is 0 and a TextInputLayout for any other
     * index; a mismatch only shows up as a ClassCastException on click.
     */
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
                TextInputLayout delegate = (TextInputLayout) target;
                TextView textView = delegate.getEditText();
                // With no field, nothing changes and the end icon is not refreshed.
                if (textView != null) {
                    // Saved before the transformation method is swapped, so the cursor can be put
                    // back at the same place afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView fieldToCheck = delegate.getEditText();
                    TextView fieldToUpdate;
                    PasswordTransformationMethod transformationMethod;
                    // Show the text when it is hidden, hide it otherwise
                    if ((fieldToCheck != null && (fieldToCheck.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        fieldToUpdate = delegate.getEditText();
                        transformationMethod = null;
                    } else {
                        fieldToUpdate = delegate.getEditText();
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    // A null method shows the text as typed, while the
                    // PasswordTransformationMethod instance masks it.
                    fieldToUpdate.setTransformationMethod(transformationMethod);
                    // getSelectionEnd gives -1 when the field has no cursor or selection, so a
                    // position is only restored when there was one.
                    if (selectionEnd >= 0) {
                        delegate.getEditText().setSelection(selectionEnd);
                    }
                    // Lets the end icon redraw so it matches the new shown or masked state.
                    delegate.refreshEndIconDrawableState();
                }
                return;
        }
    }
}
