/*
 * Draws its text rotated by a quarter turn, clockwise when topDown is set and counterclockwise
 * otherwise. onMeasure reports swapped width and height. Both onMeasure and onSizeChanged rebuild
 * a centered StaticLayout whose width is the length of the rotated run. onDraw rotates the canvas
 * and paints only that layout, skipping regular TextView drawing. setText forces a remeasure and a
 * redraw so the layout follows new text.
 */
package info.melvanix.newshop.utils

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Never reassigned in this class, so onDraw always takes the clockwise branch.
     */
    private var topDown: Boolean = true
    /**
     * Null until a positive width and non-empty text exist, and onDraw then draws nothing.
     */
    private var staticLayout: StaticLayout? = null

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val originalWidth = measuredWidth
        val originalHeight = measuredHeight
        // Swap dimensions because the text is drawn rotated by 90 degrees
        this.setMeasuredDimension(originalHeight, originalWidth)
        // The unrotated width becomes the view's height, along which the rotated text runs. A width
        // of 100 with 8 padding left and right gives an 84px-wide layout.
        val height = originalWidth - paddingLeft - paddingRight
        if (height > 0)
            buildStaticLayout(height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rotated text runs along the view's height, less the padding onDraw shifts it by.
        val width = h - paddingLeft - paddingRight

        if (width > 0)
            buildStaticLayout(width)
    }

    private fun buildStaticLayout(widthForLayout: Int) {
        // Null text returns early and keeps any previous layout, whereas empty text clears it
        // below.
        val text = this.text?.toString() ?: return
        val paint = this.paint
        if (widthForLayout > 0 && text.isNotEmpty()) {
            // StaticLayout.Builder exists only from API 23, so older devices use the deprecated
            // constructor with the same settings.
            staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, widthForLayout)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier)
                    .setIncludePad(this.includeFontPadding)
                    .build()
            } else {
                @Suppress("DEPRECATION")
                StaticLayout(
                    text, paint, widthForLayout,
                    Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
                )
            }
            invalidate()
            return
        }
        staticLayout = null
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        if (topDown) {
            // Moves the origin to the top-right corner before turning, so a 40x200 view starts its
            // text at x=40 and runs it downward.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Applied after the rotation, so these offsets act in the rotated frame rather than on
        // screen axes.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        this.staticLayout?.draw(canvas)
        canvas.restore()
    }
}
