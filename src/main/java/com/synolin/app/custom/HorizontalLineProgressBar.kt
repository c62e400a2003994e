/*
 * Draws a percentage bar from 0 to 100: a grey round-capped track with a coloured segment ending
 * at the current percentage. setProgress clamps and redraws. setProgressColor changes only the
 * segment's paint, and onDraw reads both paints and the stored value.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.intuit.sdp.R
import kotlin.ranges.coerceIn

class HorizontalLineProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progressColor = Color.parseColor("#2A3890")

    private val backgroundColor = Color.parseColor("#D9D9D9") // D9D9D9

    init {
        val strokeWidth = context.resources.getDimension(R.dimen._6sdp)

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
        }

        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
        }
    }

    private var progress = 0f

    fun setProgress(progress: Float) {
        // For example, 130 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val strokeWidth = backgroundPaint.strokeWidth

        // Calculate progress line dimensions
        val startX = paddingStart.toFloat() + strokeWidth / 2
        val endX = width.toFloat() - paddingEnd - strokeWidth / 2
        val lineY = height / 2f

        // Draw background line
        canvas.drawLine(startX, lineY, endX, lineY, backgroundPaint)

        // Calculate progress position
        val progressX = startX + ((progress / 100f) * (endX - startX))

        // Draw progress line
        if (progress > 0) {
            canvas.drawLine(startX, lineY, progressX, lineY, progressPaint)
        }
    }
}
