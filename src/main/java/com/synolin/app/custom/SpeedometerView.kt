/*
 * Draws a half-circle gauge with a needle for a score clamped to 300–900, plus a bordered hub at
 * the needle's pivot. setScore stores the clamped value and invalidates, and onDraw recomputes
 * every size from the current view width and height, so the gauge follows the layout size.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.intuit.sdp.R

class SpeedometerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paintArc = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintNeedle = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintCenter = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Starts at the lowest allowed score, so before any setScore call the needle points straight
     * left.
     */
    private var score = 300
    private var arcStrokeWidth = 0f
    private var needleStrokeWidth = 0f
    private var centerCircleRadius = 0f
    private var centerBorderWidth = 0f

    init {
        arcStrokeWidth = context.resources.getDimension(R.dimen._30sdp)
        needleStrokeWidth = context.resources.getDimension(R.dimen._5sdp)
        centerCircleRadius = context.resources.getDimension(R.dimen._10sdp)
        centerBorderWidth = context.resources.getDimension(R.dimen._4sdp)
        paintArc.apply {
            style = Paint.Style.STROKE
            strokeWidth = arcStrokeWidth
            val gradient = LinearGradient(
                0f, 0f, 400f, 0f,
                Color.parseColor("#00FFFFFF"), // CSS \`rgba(255, 255, 255, 0)\`
                Color.parseColor("#00FFFFFF"),
                Shader.TileMode.CLAMP
            )
            shader = gradient
        }
        paintNeedle.apply {
            color = Color.parseColor("#293890")
            strokeWidth = needleStrokeWidth
            strokeCap = Paint.Cap.ROUND
        }
        paintCenter.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    fun setScore(score: Int) {
        // Out-of-range values are clamped, so 1000 draws exactly like 900 and 0 like 300.
        this.score = score.coerceIn(300, 900)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // The radius is the smaller view side less a fixed inset, and the needle reuses it as its
        // length, so the needle tip reaches the middle of the arc's stroke.
        val radius = minOf(width, height) - context.resources.getDimension(R.dimen._40sdp)
        val centerX = width / 2
        // The pivot sits near the bottom edge so the upper half-circle fits above it.
        val centerY = height * 0.9f

        val arcRect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        // Android measures angles clockwise from the positive x axis, so starting at 180 and
        // sweeping 180 traces the upper half from left to right over the top.
        canvas.drawArc(arcRect, 180f, 180f, false, paintArc)

        val startAngle = 180
        val sweepAngle = 180
        // Maps the score linearly onto 180–360 degrees: 300 gives 180 (left), 600 gives 180 + 180
        // × 300 / 600 = 270 (straight up, since screen y grows downward), and 900 gives 360
        // (right).
        val angle = startAngle + (sweepAngle * (score - 300) / 600f) // 300-900 range
        val radians = Math.toRadians(angle.toDouble())

        val needleLength = radius
        val needleX = centerX + needleLength * kotlin.math.cos(radians).toFloat()
        val needleY = centerY + needleLength * kotlin.math.sin(radians).toFloat()
        canvas.drawLine(centerX, centerY, needleX, needleY, paintNeedle)

        // The hub is filled first and then stroked at the same radius, so the border lies over the
        // fill and both cover the needle's base.
        canvas.drawCircle(centerX, centerY, centerCircleRadius, paintCenter)
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#293890")
            style = Paint.Style.STROKE
            strokeWidth = centerBorderWidth
        }
        canvas.drawCircle(centerX, centerY, centerCircleRadius, borderPaint)
    }
}
