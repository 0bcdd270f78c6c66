/*
 * Stand-in for the native ad template's style (package templates), written from the app's callers.
 * Only the main background, which TemplateView.setStyles applies as the view's background.
 */
package templates;

import android.graphics.drawable.ColorDrawable;

public class TemplateStyle {
    public ColorDrawable mainBackground;
}
