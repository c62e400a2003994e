/*
 * Draws a spinning loading ring as two opposite arcs with a gap between them at each end,
 * animating it by hand instead of with an animator. Each onDraw rotates the canvas by the current
 * angle, draws both arcs, advances the angle by rotationSpeed and posts another invalidate for the
 * next frame. The loop therefore keeps running for as long as frames are drawn. onSizeChanged has
 * to run before the first draw, because it creates the rectangle the arcs use.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class RotateLoadingNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private var rotationDegree: Float = 0f
    private var circleRadius: Float = 0f
    private lateinit var rectF: RectF

    /**
     * Circle's stroke width (in dp).
     */
    private var circleStrokeWidth: Float = 4f

    /**
     * Rotation speed (in degrees per frame).
     */
    var rotationSpeed: Float = 7f

    /**
     * Circle color.
     */
    var circleColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }


    /**
     * The cut percentage of the circle (0 - 100).
     */
    var cutPercentage: Float = 7f
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dpToPx(context, circleStrokeWidth)

        // Start the rotation
        startRotation()
    }

    fun setStrokeWidth(widthDp: Float) {
        circleStrokeWidth = widthDp
        paint.strokeWidth = dpToPx(context, widthDp)
        invalidate()
    }

    private fun startRotation() {
        postInvalidateOnAnimation() // Trigger continuous redraw
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Update dimensions for drawing
        circleRadius = (min(w, h) / 2f) - (paint.strokeWidth)
        // The rectangle is inset by the stroke width on every side, so the stroke, which is
        // centred on the arc path, stays inside the view.
        rectF = RectF(
            paint.strokeWidth,
            paint.strokeWidth,
            width - paint.strokeWidth,
            height - paint.strokeWidth
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Rotate the canvas before drawing
        canvas.rotate(rotationDegree, width / 2f, height / 2f)

        // e.g. a cutPercentage of 7 gives a sweep of 25.2 and a start of 12.6. The arcs then cover
        // 12.6 to 167.4 and 192.6 to 347.4, leaving two gaps of 25.2 degrees each, and a value of
        // 50 shrinks both arcs to zero length.
        val sweepAngle = (360 * cutPercentage) / 100
        val startAngle = sweepAngle / 2

        // Draw the circle
        canvas.drawArc(rectF, startAngle, 180 - sweepAngle, false, paint)
        canvas.drawArc(rectF, 180 + startAngle, 180 - sweepAngle, false, paint)

        // Update rotation for the next frame
        rotationDegree = (rotationDegree + rotationSpeed) % 360

        // Keep invalidating to animate
        postInvalidateOnAnimation()
    }

    private fun dpToPx(context: Context, dp: Float): Float {
        // Converts dp to pixels by the screen density; e.g. 4 dp at density 3.0 gives a 12 px
        // stroke.
        return dp * context.resources.displayMetrics.density
    }
}
