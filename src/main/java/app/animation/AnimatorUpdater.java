/*
 * Drives one animator's per-frame updates, with the constructor-fixed kind choosing the effect:
 * kind 0 recolours a DrawerLayout's scrim, and every other kind scales a ScaleEffect's view.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;

import java.util.Objects;

import effects.ScaleEffect;
import effects.ViewEffect;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Must match the target's type (0 for DrawerLayout), or the cast throws ClassCastException.
     */
    public final int kind;

    public AnimatorUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                // Fade the drawer scrim's alpha from its start value down to zero
                final var layout = (DrawerLayout) target;

                // Keeps the black RGB and replaces only the alpha; at fraction 0.25 the alpha is
                // three quarters of SCRIM_ALPHA.
                layout.setScrimColor(ColorUtils.setAlphaComponent(0x99000000,
                        AnimationUtils.lerp(DrawerScrim.SCRIM_ALPHA, 0, animator.getAnimatedFraction())));
                break;
            default:
                // Apply the animated value as a uniform scale
                ViewEffect holder = (ScaleEffect) target;
                Objects.requireNonNull(holder);

                // The animator must produce float values, such as from ValueAnimator.ofFloat, or
                // this cast fails.
                var scale = (float) animator.getAnimatedValue();
                holder.view.setScaleX(scale);
                holder.view.setScaleY(scale);
                break;
        }
    }
}
