/*
 * Handles a click in one of two ways set by the index. Index 0 passes a String and a MainActivity
 * to MainActivity.onUpdateNowClicked, while any other index runs a wrapped listener and then
 * dismisses a Snackbar.
 */
package com.zenlerio.cprogramming.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public final class SnackbarActionListener implements View.OnClickListener {
    /**
     * Typed as Object because the meaning depends on the index: a String for 0, a Snackbar
     * otherwise.
     */
    public final Object bar;
    public final Object listener;
    public final int index;

    public SnackbarActionListener(Object obj, Object obj2, int i) {
        this.index = i;
        this.bar = obj;
        this.listener = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.onUpdateNowClicked((String) bar, (MainActivity) listener, view);
                return;
            default:
                Snackbar snackbar = (Snackbar) bar;
                View.OnClickListener onClickListener = (View.OnClickListener) listener;
                // Throws NullPointerException before the wrapped listener runs if no Snackbar was
                // given.
                Objects.requireNonNull(snackbar);
                onClickListener.onClick(view);
                // Dismissal comes after the wrapped listener, so the bar stays up if that listener
                // throws.
                snackbar.dismiss();
                return;
        }
    }
}
