/*
 * Draws a horizontal track bar between min and max: a grey round-capped track, with a blue segment
 * from the start up to the current progress. The setters clamp progress into range and redraw.
 * updateProgressFromTouch maps an x position to a value, snaps it with roundToStep, and reports
 * changes through onProgressChangeListener.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.intuit.sdp.R
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

class EMIPaidProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private var min = 0f

    /**
     * Lowering max pulls progress down with it, but progress is not rechecked against min here.
     */
    var max = 100f
        set(value) {
            field = value
            if (progress > value) progress = value
            invalidate()
        }

    private var stepSize = 1f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progressColor = Color.parseColor("#2A3890")
    private val backgroundColor = Color.parseColor("#D9D9D9") // D9D9D9

    private var thumbHeight = 0
    private var lastProgress = 0f
    private var isDragging = false
    private var thumbWidth = 0
    private var thumbRadius = 0f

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

    /**
     * Called from updateProgressFromTouch with each new stepped value.
     */
    var onProgressChangeListener: ((Float) -> Unit)? = null

    fun getProgress(): Float {
        return progress
    }

    fun setProgress(progress: Float) {
        // coerceIn throws IllegalArgumentException when min exceeds max, so min must not be set
        // above max.
        this.progress = progress.coerceIn(min, max)
        invalidate()
    }

    fun setStepSize(step: Float) {
        stepSize = step
    }

    /**
     * Raising min lifts progress to it. Lowering min leaves progress where it is and does not
     * redraw.
     */
    fun setMin(min: Float) {
        this.min = min
        if (progress < min) {
            progress = min
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val strokeWidth = backgroundPaint.strokeWidth

        // Calculate progress line dimensions
        val startX = paddingStart.toFloat() + strokeWidth / 2 + thumbRadius
        val endX = width.toFloat() - paddingEnd - strokeWidth / 2 - thumbRadius
        val lineY = height / 2f

        // Draw background line
        canvas.drawLine(startX, lineY, endX, lineY, backgroundPaint)

        // Calculate progress position
        val progressRatio = when {
            max <= min -> 0f // Avoid division by zero
            else -> (progress - min) / (max - min)
        }
        // For example, with startX 10, endX 410, min 0, max 100 and progress 25, progressX is 110.
        val progressX = startX + progressRatio * (endX - startX)

        // Draw progress line
        if (progress > min) {
            canvas.drawLine(startX, lineY, progressX, lineY, progressPaint)
        }
    }

    /**
     * Must match onDraw's startX so touch positions line up with the drawn track, as must the end
     * below.
     */
    private fun getProgressLineStartX(): Float {
        val strokeWidth = backgroundPaint.strokeWidth
        return paddingStart + strokeWidth / 2 + thumbRadius
    }

    private fun getProgressLineEndX(): Float {
        val strokeWidth = backgroundPaint.strokeWidth
        return width.toFloat() - paddingEnd - strokeWidth / 2 - thumbRadius
    }

    private fun updateProgressFromTouch(x: Float) {
        val startX = getProgressLineStartX()
        val endX = getProgressLineEndX()

        // Touches beyond either end clamp to min or max.
        val ratio = ((x - startX) / (endX - startX)).coerceIn(0f, 1f)
        val rawProgress = min + (ratio * (max - min))
        val newProgress = roundToStep(rawProgress)

        // Comparing with lastProgress keeps the listener from firing again while the finger stays
        // within one step.
        if (newProgress != lastProgress) {
            setProgress(newProgress)
            onProgressChangeListener?.invoke(newProgress)
            lastProgress = newProgress
        }
    }

    private fun roundToStep(value: Float): Float {
        if (stepSize <= 0f) return value.coerceIn(min, max)
        // For example, with min 0 and step 5, 12.4 gives 2.48, which rounds to 2 and yields 10,
        // while 12.6 yields 15. A step of zero or less skips snapping.
        val steps = ((value - min) / stepSize).roundToInt()
        return (min + (steps * stepSize)).coerceIn(min, max)
    }
}
