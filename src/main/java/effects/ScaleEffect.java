package effects;

import android.view.View;

/**
 * Scales its view uniformly with the animated value.
 */
public class ScaleEffect extends ViewEffect {
    public ScaleEffect(View view) {
        super(view);
    }
}
