/*
 * Covers the view in white except for a transparent circle near the top, whose radius is the
 * smaller side divided by 2.5 and whose top sits 50dp below the view's top. getOverlayCenter and
 * getOverlayRadius repeat the same formulas so callers can place content inside the hole.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import kotlin.ranges.coerceAtMost

class CircleMaskOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val transparentPaint = Paint()
    private val dimmedPaint = Paint()
    private val marginTopPx = 50 * context.resources.displayMetrics.density

    init {
        // Create transparent center hole paint
        transparentPaint.apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        // Create white outside paint
        dimmedPaint.apply {
            color = Color.parseColor("#FFFFFF")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Create layer for drawing
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        // Draw white background
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimmedPaint)

        // For example, 1080x1920 at density 3 gives radius 432 and centre (540, 582).
        val radius = width.coerceAtMost(height) / 2.5f
        val centerX = width / 2f
        val centerY = radius + marginTopPx

        // Cut out transparent circle
        canvas.drawCircle(
            centerX,
            centerY,
            radius,
            transparentPaint
        )

        canvas.restoreToCount(saveCount)
    }

    /**
     * Must stay in step with onDraw. Before layout, width and height are 0, so this returns (0,
     * 50dp).
     */
    fun getOverlayCenter(): PointF {
        val radius = width.coerceAtMost(height) / 2.5f
        return PointF(width / 2f, radius + marginTopPx)
    }

    fun getOverlayRadius(): Float {
        return width.coerceAtMost(height) / 2.5f
    }
}
