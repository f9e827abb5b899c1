/*
 * Checks that VerticalTextView lays its text out as a single line whose width is the view's height
 * less the top and bottom padding. The private staticLayout field is read by reflection after
 * measure and again after layout. Native graphics mode gives real text measurement.
 */
package info.melvanix.newshop.utils

import android.text.StaticLayout
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerticalTextViewTest {

    @Test
    fun laysTheTextOnOneLineAlongTheViewHeight() {
        val view = VerticalTextView(RuntimeEnvironment.getApplication())
        view.setPadding(8, 8, 8, 8)
        view.text = "پیشنهاد ویژه امروز"
        val field = VerticalTextView::class.java.getDeclaredField("staticLayout").apply { isAccessible = true }
        fun layout() = field.get(view) as StaticLayout

        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        assertEquals(1, layout().lineCount)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        assertEquals(1, layout().lineCount)
        // With 8 px padding on top and bottom, the text runs along the height minus 16.
        assertEquals(view.height - 16, layout().width)
    }
}
