package effects;

import android.view.View;

/**
 * An animation effect applied to one view.
 */
public class ViewEffect {
    public View view;

    public ViewEffect(View view) {
        this.view = view;
    }
}
