/*
 * Draws a horizontal slider with a grey track, a coloured segment up to the current value and a
 * thumb drawable, and lets the user drag the thumb. Touch positions are mapped to a value between
 * min and max, snapped to stepSize, stored through setProgress and reported to
 * onProgressChangeListener only when the value changes. onDraw and the touch code compute the same
 * track endpoints, so the thumb is grabbed where it is drawn.
 */
package com.synolin.app.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.intuit.sdp.R

import kotlin.math.abs
import kotlin.math.roundToInt

class TenureProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var progress = 0f
    private var min = 0f
    private var max = 100f
    private var stepSize = 1f
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressColor = Color.parseColor("#2A3890")
    private val backgroundColor = Color.parseColor("#D9D9D9")
    /**
     * True only between an ACTION_DOWN that lands near the thumb and the following ACTION_UP or
     * ACTION_CANCEL; moves are ignored otherwise.
     */
    private var isDragging = false
    private var isTouchEnabled = true

    private var thumbDrawable: Drawable? = null
    private var thumbWidth = 0
    private var thumbHeight = 0
    /**
     * Half the drawable's intrinsic width; it stays 0 if the drawable does not load, which shrinks
     * the grab zone to the thumb's exact x position.
     */
    private var thumbRadius = 0f

    /**
     * Called only from touch handling, never from setProgress, setMin or setMax.
     */
    var onProgressChangeListener: ((Float) -> Unit)? = null

    init {
        val strokeWidth = context.resources.getDimension(R.dimen._6sdp)

        thumbDrawable = ContextCompat.getDrawable(context, com.synolin.app.R.drawable.ic_indicator)
        thumbDrawable?.let { drawable ->
            thumbWidth = drawable.intrinsicWidth
            thumbHeight = drawable.intrinsicHeight
            thumbRadius = thumbWidth / 2f
        }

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

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
        // A disabled slider is drawn at half opacity and rejects every touch.
        alpha = if (enabled) 1.0f else 0.5f
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val strokeWidth = backgroundPaint.strokeWidth
        val paddingStart = paddingStart.toFloat()
        val paddingEnd = paddingEnd.toFloat()
        // Track ends are inset by padding, half the stroke width for the round cap, and the thumb
        // radius, so a thumb at either end stays inside the view.
        val lineStartX = paddingStart + strokeWidth / 2f + thumbRadius
        val lineEndX = width.toFloat() - paddingEnd - strokeWidth / 2f - thumbRadius
        val centerY = height / 2f

        canvas.drawLine(lineStartX, centerY, lineEndX, centerY, backgroundPaint)

        // Example: min 0, max 100, progress 25 and a track from 20 to 220 put the thumb at 20 +
        // 0.25 × 200 = 70; if max does not exceed min the thumb stays at the start.
        val progressFraction = if (max > min) (progress - min) / (max - min) else 0f
        val progressX = lineStartX + progressFraction * (lineEndX - lineStartX)

        // At the minimum no coloured segment is drawn, leaving only the grey track and the thumb.
        if (progress > min) {
            canvas.drawLine(lineStartX, centerY, progressX, centerY, progressPaint)
        }

        thumbDrawable?.let { drawable ->
            val left = (progressX - thumbRadius).toInt()
            val top = (centerY - thumbRadius).toInt()
            val right = (progressX + thumbRadius).toInt()
            val bottom = (centerY + thumbRadius).toInt()
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouchEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val lineStartX = getProgressLineStartX()
                val lineEndX = getProgressLineEndX()
                val progressFraction = if (max > min) (progress - min) / (max - min) else 0f
                val progressX = lineStartX + progressFraction * (lineEndX - lineStartX)

                // A press starts a drag only within twice the thumb radius of the thumb's x, so
                // taps elsewhere on the track do not jump the value.
                if (abs(touchX - progressX) <= thumbRadius * 2) {
                    isDragging = true
                    updateProgressFromTouch(touchX)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    updateProgressFromTouch(event.x)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                return true
            }
        }
        // Unhandled events, such as a press away from the thumb or a move with no drag active,
        // fall through to the default View behaviour.
        return super.onTouchEvent(event)
    }

    private fun getProgressLineStartX(): Float {
        val strokeWidth = backgroundPaint.strokeWidth
        return paddingStart.toFloat() + strokeWidth / 2f + thumbRadius
    }

    private fun getProgressLineEndX(): Float {
        val strokeWidth = backgroundPaint.strokeWidth
        return width.toFloat() - paddingEnd.toFloat() - strokeWidth / 2f - thumbRadius
    }

    fun setProgress(progress: Float) {
        // min must not exceed max here, because coerceIn throws IllegalArgumentException when the
        // lower bound is above the upper.
        this.progress = progress.coerceIn(min, max)
        invalidate()
    }

    fun setStepSize(step: Float) {
        // A step of zero or less turns off snapping in roundToStep.
        stepSize = step
    }

    private fun updateProgressFromTouch(touchX: Float) {
        val lineStartX = getProgressLineStartX()
        val lineEndX = getProgressLineEndX()
        // Example: track 20–220, min 0, max 100, step 5 and a touch at x 127 give fraction 0.535,
        // value 53.5, 10.7 steps rounded to 11, so progress 55; touches past either end clamp to
        // min or max.
        val fraction = ((touchX - lineStartX) / (lineEndX - lineStartX)).coerceIn(0f, 1f)
        val newProgress = min + fraction * (max - min)
        val roundedProgress = roundToStep(newProgress)

        // Comparing first avoids redraws and repeated listener calls while the finger moves within
        // one step.
        if (roundedProgress != progress) {
            setProgress(roundedProgress)
            onProgressChangeListener?.invoke(roundedProgress)
        }
    }

    private fun roundToStep(value: Float): Float {
        if (stepSize <= 0) return value.coerceIn(min, max)
        val steps = ((value - min) / stepSize).roundToInt()
        // Steps are counted from min, so with min 2 and step 5 the allowed values are 2, 7, 12 and
        // so on, clamped to max.
        return (min + steps * stepSize).coerceIn(min, max)
    }

    fun setMin(min: Float) {
        this.min = min
        // Raising min pulls progress up with it by direct assignment, so the listener is not
        // called and the value is not snapped to a step.
        if (progress < min) {
            progress = min
        }
        invalidate()
    }

    fun setMax(max: Float) {
        this.max = max
        // Lowering max pulls progress down the same way, again without a listener call.
        if (progress > max) {
            progress = max
        }
        invalidate()
    }

    fun getProgress(): Float = progress

    fun getMax(): Float = max
}
