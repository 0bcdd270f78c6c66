package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zenlerio.cprogramming.sidebar.ArcNavigationView;

/**
 * Gives the arc drawer its arc path as outline, so the elevation shadow follows the arc.
 */
public final class ArcOutlineProvider extends ViewOutlineProvider {
    private final ArcNavigationView arcView;

    public ArcOutlineProvider(ArcNavigationView arcView) {
        this.arcView = arcView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setConvexPath(arcView.arcPath);
    }
}
