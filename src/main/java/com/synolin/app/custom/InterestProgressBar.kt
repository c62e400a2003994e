/*
 * Draws a horizontal progress bar whose value runs from 0 to max: a grey rounded track, a coloured
 * segment up to the value and a thumb drawable centred at the value's position. Setting progress
 * clamps it into 0..max and redraws, and setting max pulls a larger stored value down to it.
 * onTouchEvent returns false for every event, so the view takes no gesture, and the value changes
 * only through the progress and max setters.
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
import kotlin.ranges.coerceIn

class InterestProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressColor = Color.parseColor("#2A3890")
    private val backgroundColor = Color.parseColor("#D9D9D9")


    var onProgressChangeListener: ((Float) -> Unit)? = null

    private var thumbDrawable: Drawable? = null
    private var thumbWidth = 0
    private var thumbHeight = 0
    private var thumbRadius = 0f

    private var isDragging = false

    // Raw progress storage; a max change adjusts it without clamping
    private var progressValue: Float = 0f

    var max: Float = 100f
        set(value) {
            field = value
            // Unlike the min/max pair in a two-bound bar, this redraws on every change, because
            // the thumb's position is progress divided by max and moves even when the value stays
            // the same; e.g. 50 moves from mid-track to a quarter when max goes from 100 to 200.
            if (progressValue > value) progressValue = value
            invalidate()
        }

    var progress: Float
        get() = progressValue
        set(value) {
            // coerceIn throws when max is negative, because the range 0..max is then empty.
            progressValue = value.coerceIn(0f, max)
            invalidate()
        }

    init {
        val lineWidth = context.resources.getDimension(R.dimen._6sdp)
        thumbDrawable = ContextCompat.getDrawable(context, com.synolin.app.R.drawable.ic_indicator)

        thumbDrawable?.let {
            thumbWidth = it.intrinsicWidth
            thumbHeight = it.intrinsicHeight
            // The radius comes from the width alone and is used on both axes, so the thumb is
            // drawn in a square of thumbWidth.
            thumbRadius = thumbWidth / 2f
        }

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineWidth
        }

        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val lineWidth = backgroundPaint.strokeWidth
        // The track is inset so the round cap and the thumb fit at both ends; e.g. padding 8,
        // stroke 12 and radius 20 put startX at 34.
        val horizontalPadding = paddingStart + lineWidth / 2 + thumbRadius
        val startX = horizontalPadding
        val endX = width - paddingEnd - lineWidth / 2 - thumbRadius
        val centerY = height / 2f

        // Draw background line
        canvas.drawLine(startX, centerY, endX, centerY, backgroundPaint)

        // Calculate progress X position
        val fraction = if (max > 0f) progress / max else 0f
        // e.g. max 200 and progress 50 give a fraction of 0.25, placing the thumb a quarter of the
        // way from startX to endX; a max of 0 or below pins it at startX.
        val progressX = startX + (endX - startX) * fraction

        // Draw progress line
        if (progress > 0f) {
            // At zero the segment would have no length, and skipping it keeps the round cap from
            // leaving a coloured dot under the thumb.
            canvas.drawLine(startX, centerY, progressX, centerY, progressPaint)
        }

        // Draw thumb
        thumbDrawable?.let { drawable ->
            val radius = thumbRadius
            drawable.setBounds(
                (progressX - radius).toInt(),
                (centerY - radius).toInt(),
                (progressX + radius).toInt(),
                (centerY + radius).toInt()
            )
            drawable.draw(canvas)
        }
    }

    /**
     * Because ACTION_DOWN is refused, the framework sends the rest of the gesture elsewhere and
     * not to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch disabled
        return false
    }

    private fun updateProgressFromTouch(x: Float) {
        val startX = getProgressLineStartX()
        val endX = getProgressLineEndX()
        // Maps x into 0..max, clamping at the track ends; e.g. a point halfway along with max 200
        // gives 100. There is no stepping and no repeat check, so the listener runs on each call.
        val fraction = ((x - startX) / (endX - startX)).coerceIn(0f, 1f)
        val newProgress = fraction * max
        progress = newProgress
        onProgressChangeListener?.invoke(newProgress)
    }

    /**
     * These match startX and endX in onDraw, so x positions map onto the drawn track.
     */
    private fun getProgressLineStartX(): Float = paddingStart + backgroundPaint.strokeWidth / 2 + thumbRadius
    private fun getProgressLineEndX(): Float = width - paddingEnd - backgroundPaint.strokeWidth / 2 - thumbRadius
}
