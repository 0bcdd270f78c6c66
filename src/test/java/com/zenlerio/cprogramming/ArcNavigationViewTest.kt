/*
 * Lays out ArcNavigationView and checks the bounds of its arcPath and clipPath, the outline it
 * gives for shadows and the background of its menu child. laidOut builds the view from an
 * attribute set with a 40px arc and a set background. It adds the view to a DrawerLayout at a
 * given width and gravity and forces a 480×800 layout without a window. The Theory screen case
 * checks the real layout instead. NATIVE graphics mode makes Path and Outline hold real geometry.
 */
package com.zenlerio.cprogramming

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.NavigationMenuView
import com.zenlerio.cprogramming.activity.TheoryActivity
import com.zenlerio.cprogramming.sidebar.ArcNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 16: the arc drawer's paths, outline and menu background after layout in a DrawerLayout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArcNavigationViewTest {
    /**
     * !! makes a missing path fail with an exception rather than yield an empty box.
     */
    private fun bounds(path: Path?) = RectF().also { path!!.computeBounds(it, true) }

    private fun laidOut(direction: String, width: Int, gravity: Int): ArcNavigationView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.arc_cropDirection, direction)
            .addAttribute(R.attr.arc_width, "40px")
            .addAttribute(android.R.attr.background, "#ff112233").build()
        val nav = ArcNavigationView(activity, attrs)
        val drawer = DrawerLayout(activity).apply { addView(nav, DrawerLayout.LayoutParams(width, MATCH_PARENT, gravity)) }
        activity.setContentView(drawer)
        drawer.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        drawer.layout(0, 0, 480, 800)
        return nav
    }

    @Test
    fun theoryDrawerCurvesInwardAtItsFreeEdge() {
        val activity = Robolectric.buildActivity(TheoryActivity::class.java).setup().visible().get()
        val nav = activity.findViewById<ArcNavigationView>(R.id.nav_view)!!
        val w = nav.width.toFloat()
        val h = nav.height.toFloat()
        // The expected arc depth for the real layout is 24dp converted to pixels.
        val depth = 24 * activity.resources.displayMetrics.density
        assertTrue(w > 0 && h > 0)
        assertEquals(RectF(w - depth, 0f, w, h), bounds(nav.arcPath))
        assertEquals(RectF(0f, 0f, w, h), bounds(nav.clipPath))
        val outline = Outline().also { nav.outlineProvider.getOutline(nav, it) }
        // Outline has no public getter for its path, so its hidden mPath field is read by
        // reflection.
        assertEquals(bounds(nav.arcPath), bounds(Outline::class.java.getField("mPath").get(outline) as Path))
        val menu = (0 until nav.childCount).map { nav.getChildAt(it) }.single { it is NavigationMenuView }
        assertEquals(activity.getColor(R.color.blue_light), (menu.background as ColorDrawable).color)
        // the drawer's own elevation (16dp), not the 10dp DrawerLayout puts on the drawer itself
        assertEquals(activity.resources.getDimension(R.dimen.design_navigation_elevation), menu.elevation, 0f)
    }

    @Test
    fun pathsFollowGravityAndCropDirection() {
        // Traced with w 300 and d 40: cropInside bulges in at the free edge, spanning 260..300 for
        // START and 0..40 for END, while the clip stays the full view. cropOutside centres the arc
        // on the free edge, reaching 20 beyond it (280..320 or -20..20), and the clip widens by
        // that 20.
        val (w, h, d) = Triple(300f, 800f, 40f)
        val cases = listOf(
            Triple(Gravity.START, "cropInside", RectF(w - d, 0f, w, h) to RectF(0f, 0f, w, h)),
            Triple(Gravity.END, "cropInside", RectF(0f, 0f, d, h) to RectF(0f, 0f, w, h)),
            Triple(Gravity.START, "cropOutside", RectF(w - d / 2, 0f, w + d / 2, h) to RectF(0f, 0f, w + d / 2, h)),
            Triple(Gravity.END, "cropOutside", RectF(-d / 2, 0f, d / 2, h) to RectF(-d / 2, 0f, w, h)))
        for ((gravity, direction, expected) in cases) {
            val nav = laidOut(direction, w.toInt(), gravity)
            assertEquals("$direction $gravity arc", expected.first, bounds(nav.arcPath))
            assertEquals("$direction $gravity clip", expected.second, bounds(nav.clipPath))
            // Child 0 is the menu view, whose background must carry the colour given in the
            // attributes.
            val menu = nav.getChildAt(0)
            assertEquals(0xff112233.toInt(), (menu.background as ColorDrawable).color)
        }
    }

    @Test
    fun zeroSizeLeavesPathsUnset() {
        // With zero width the paths are never built, so any user of arcPath or clipPath must allow
        // null.
        val nav = laidOut("cropInside", 0, Gravity.START)
        assertNull(nav.arcPath)
        assertNull(nav.clipPath)
    }
}
