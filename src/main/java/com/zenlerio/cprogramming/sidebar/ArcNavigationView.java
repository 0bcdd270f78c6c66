/*
 * Draws a navigation drawer whose inner edge is a quadratic curve instead of a straight line. The
 * constructor reads the arc depth, crop direction and background from XML into ArcAttributes.
 * onLayout then builds the curve and a closed clip region from the measured size and the drawer's
 * gravity, and dispatchDraw clips all child drawing to that region. The view's own background is
 * made transparent and the XML background is moved onto the NavigationMenuView child, which
 * measureChild sizes to fill the whole view, so only the clipped shape shows. clipPath is set only
 * in onLayout, so drawing relies on a layout having run first.
 */
package com.zenlerio.cprogramming.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.zenlerio.cprogramming.R;

import java.lang.reflect.Field;

import outline.ArcOutlineProvider;

public class ArcNavigationView extends NavigationView {

    /**
     * Read from XML once in the constructor; elevation is filled in separately from the view's
     * elevation at construction time.
     */
    public ArcAttributes arcAttributes;
    /**
     * Only the curved edge, closed back to its start by a straight line.
     */
    public Path arcPath;
    /**
     * Closed region bounded by the curve and the drawer's outer edges; dispatchDraw clips to it.
     */
    public Path clipPath;
    /**
     * Sizes from the last changed layout; they are ints, so viewHeight / 2 below is integer
     * division.
     */
    public int viewHeight = 0;
    public int viewWidth = 0;

    public ArcNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcAttributes = new ArcAttributes(context, attrs);
        arcAttributes.elevation = ViewCompat.getElevation(this);
        // Transparent so this view does not paint outside the arc; the XML background is applied
        // to the menu child in onLayout instead.
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Paths are rebuilt only when the bounds changed and both sizes are positive; a zero-size
        // pass keeps the previous paths.
        if (changed && arcAttributes != null) {
            viewHeight = getMeasuredHeight();
            viewWidth = getMeasuredWidth();
            if (viewWidth > 0 && viewHeight > 0) {
                Path clip = new Path();
                arcPath = new Path();
                float depth = arcAttributes.arcDepth;
                // The cast requires the parent to be a DrawerLayout. Only a gravity of exactly
                // START or END builds paths below; any other value, such as LEFT, leaves both new
                // paths empty.
                DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) this.getLayoutParams();

                /* Setup arc path */

                if (arcAttributes.cropInside) {
                    // For a START drawer the curved edge is the right side. Here the endpoints sit
                    // on that edge and the control point lies depth inside it, so the curve's
                    // midpoint is at viewWidth - depth/2; width 300 and depth 40 give x 280 at mid
                    // height.
                    switch (params.gravity) {
                        case Gravity.START:
                            arcPath.moveTo(viewWidth, 0);
                            arcPath.quadTo(viewWidth - depth, viewHeight / 2, viewWidth, viewHeight);
                            arcPath.close();

                            clip.moveTo(0, 0);
                            clip.lineTo(viewWidth, 0);
                            clip.quadTo(viewWidth - depth, viewHeight / 2, viewWidth, viewHeight);
                            clip.lineTo(0, viewHeight);
                            clip.close();
                            break;
                        // Mirror of START: the curve runs along the left edge and bulges inward to
                        // depth/2 at mid height.
                        case Gravity.END:
                            arcPath.moveTo(0, 0);
                            arcPath.quadTo(depth, viewHeight / 2, 0, viewHeight);
                            arcPath.close();

                            clip.moveTo(viewWidth, 0);
                            clip.lineTo(0, 0);
                            clip.quadTo(depth, viewHeight / 2, 0, viewHeight);
                            clip.lineTo(viewWidth, viewHeight);
                            clip.close();
                            break;
                    }
                } else {
                    // Here the endpoints are pulled in by depth/2 and the control point pushed out
                    // by depth/2, so the corners sit inside the edge and the midpoint reaches it
                    // exactly; width 300 and depth 40 put the corners at 280 and the middle at
                    // 300.
                    switch (params.gravity) {
                        case Gravity.START:
                            arcPath.moveTo(viewWidth - depth / 2, 0);
                            arcPath.quadTo(viewWidth + depth / 2, viewHeight / 2, viewWidth - depth / 2, viewHeight);
                            arcPath.close();

                            clip.moveTo(0, 0);
                            clip.lineTo(viewWidth - depth / 2, 0);
                            clip.quadTo(viewWidth + depth / 2, viewHeight / 2, viewWidth - depth / 2, viewHeight);
                            clip.lineTo(0, viewHeight);
                            clip.close();
                            break;
                        case Gravity.END:
                            // Mirror for END: the corners sit at x depth/2 and the midpoint at x
                            // 0.
                            arcPath.moveTo(depth / 2, 0);
                            arcPath.quadTo(-depth / 2, viewHeight / 2, depth / 2, viewHeight);
                            arcPath.close();

                            clip.moveTo(viewWidth, 0);
                            clip.lineTo(depth / 2, 0);
                            clip.quadTo(-depth / 2, viewHeight / 2, depth / 2, viewHeight);
                            clip.lineTo(viewWidth, viewHeight);
                            clip.close();
                            break;
                    }
                }

                clipPath = clip;

                // Set elevation
                ViewCompat.setElevation(this, arcAttributes.elevation);

                // A new outline provider is built after the sizes and paths above have been
                // updated.
                this.setOutlineProvider(new ArcOutlineProvider(this));

                // Set NavigationMenu background
                int count = this.getChildCount();
                // The menu child gets the XML background and the same elevation, since this view's
                // own background was cleared in the constructor.
                for (int i = 0; i < count; ++i) {
                    View child = this.getChildAt(i);
                    if (child instanceof NavigationMenuView) {
                        child.setBackground(arcAttributes.background);
                        ViewCompat.setElevation(child, arcAttributes.elevation);
                    }
                }
            }
        }
    }

    /**
     * Uses reflection to replace the private inset-foreground drawable of ScrimInsetsFrameLayout
     * with a solid colour; if the field is missing or inaccessible, the stack trace is printed and
     * nothing changes.
     */
    private void setInsetsColor(int color) {
        try {
            Field f = ScrimInsetsFrameLayout.class.getDeclaredField("mInsetForeground");
            f.setAccessible(true);
            f.set(this, new ColorDrawable(color));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // save and restore bracket the clip, so it limits only the child drawing here and not
        // anything drawn on the canvas after this view.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // The menu child is measured at exactly this view's measured size, ignoring the parent
        // specs, so its background covers the whole clip region; other children are measured the
        // default way.
        if (child instanceof NavigationMenuView) {
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        } else {
            super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
        }
    }

    public static final class ArcAttributes {

        public ArcAttributes(Context context, AttributeSet attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcNavigationView, 0, 0);
            // Default depth is 10dp converted to pixels for the current display, for example 20px
            // at density 2.
            arcDepth = a.getDimension(R.styleable.ArcNavigationView_arc_width, TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
            // A missing arc_cropDirection reads as 0, so cropping inside is the default; any
            // nonzero value switches to the outward arc.
            cropInside = a.getInt(R.styleable.ArcNavigationView_arc_cropDirection, 0) == 0;

            // layout_gravity is requested as well, but only index 0, the background, is read.
            TypedArray nav = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.background, android.R.attr.layout_gravity
            });
            background = nav.getDrawable(0);

            nav.recycle();
            a.recycle();
        }

        public float arcDepth = 0f;

        public float elevation = 0f;

        public boolean cropInside = true;

        public Drawable background = new ColorDrawable(Color.WHITE);
    }
}
