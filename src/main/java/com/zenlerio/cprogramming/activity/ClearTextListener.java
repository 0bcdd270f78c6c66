package com.zenlerio.cprogramming.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Index 0 needs a DrawerLayout target. Any other index needs a TextInputLayout, whose text field
 * gets cleared.
 */
public final class ClearTextListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ClearTextListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TheoryActivity.closeDrawerOnClick((DrawerLayout) this.target, view);
                return;
            default:
                TextInputLayout delegate = (TextInputLayout) this.target;
                EditText editText = delegate.getEditText();
                // With no field, the end icon refresh is skipped. With a field but null text, it
                // still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
