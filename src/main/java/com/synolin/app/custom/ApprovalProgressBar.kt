/*
 * Draws a circular progress ring with a white inner disc, a full light ring behind it, and a dark
 * round-capped arc that starts at twelve o'clock and sweeps clockwise in proportion to progress
 * over max. setValues stores both numbers and requests a redraw, and onDraw derives every angle
 * from them.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.intuit.sdp.R
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class ApprovalProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private var progress = 0f
    private var max = 100f
    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val fillPaint = Paint()
    private val circleBounds = RectF()
    private val progressColor = Color.parseColor("#2A3890")
    private val backgroundColor = Color.parseColor("#E4E8FF")
    private val fillColor = Color.WHITE

    init {
        // Both ring paints share this width, so the progress arc exactly covers the background
        // ring.
        val strokeWidth = context.resources.getDimension(R.dimen._14sdp)

        // Setup progress paint
        progressPaint.apply {
            isAntiAlias = true
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            color = progressColor
            strokeCap = Paint.Cap.ROUND
        }

        // Setup background paint
        backgroundPaint.apply {
            isAntiAlias = true
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            color = backgroundColor
        }

        // Setup fill paint
        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate the circle dimensions properly
        val diameter = width.coerceAtMost(height).toFloat()
        val radius = diameter / 2f
        // Insetting by half the stroke keeps the whole stroke inside the view. With a 200px view
        // and a 28px stroke, the padding is 14, the ring's centre line has radius 86, and the disc
        // radius is 100-14-14=72, which is the ring's inner edge.
        val padding = progressPaint.strokeWidth / 2f

        // Fill the circle with white
        canvas.drawCircle(
            radius, radius, radius - padding - padding, fillPaint
        )

        // Calculate bounds for the arc
        circleBounds.set(
            padding, padding, diameter - padding, diameter - padding
        )

        // Draw the background arc (full circle)
        canvas.drawArc(circleBounds, 0f, 360f, false, backgroundPaint)

        // Calculate sweep angle
        val sweepAngle = if (max > 0) (progress / max) * 360f else 0f

        // Draw the progress arc only when there is progress
        if (progress > 0) {
            // Starting at -90 puts zero at the top. For example, progress 25 over max 100 sweeps
            // 90 degrees.
            canvas.drawArc(circleBounds, -90f, sweepAngle, false, progressPaint)
        }
    }

    /**
     * A principal of 150 with a total of 100 gives a full ring. A total of 0 becomes a max of 1
     * with progress capped at 0, so no arc is drawn and nothing is divided by zero.
     */
    fun setValues(principal: Float, total: Float) {
        this.progress = principal.coerceAtMost(total)
        this.max = total.coerceAtLeast(1f)
        invalidate()
    }
}
