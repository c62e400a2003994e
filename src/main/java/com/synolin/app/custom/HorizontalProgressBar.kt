/*
 * Draws a horizontal seek bar: a grey rounded track, a coloured segment from the start up to the
 * current value, and a thumb drawable centred on that value, with the value running from min to
 * max. Touch handling turns a finger's x position into a fraction of the track and maps it into
 * min..max. It then snaps the result to stepSize, writes it through the progress setter and
 * notifies onProgressChangeListener. Drawing and touch use the same track geometry, inset by
 * padding, half the stroke width and the thumb radius, so the thumb drawn at a value sits where a
 * touch selects that value.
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

class HorizontalProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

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
    /**
     * Holds the last value a touch reported to the listener, so a drag that snaps to the same step
     * again does not call the listener a second time.
     */
    private var lastProgress: Float = 0f

    // Raw progress storage; min/max changes adjust it without clamping
    private var progressValue: Float = 0f

    /**
     * Only the lower side is checked here: with a stored value of 10, setting min to 20 lifts it
     * to 20 and redraws, while setting min to 5 changes nothing.
     */
    var min: Float = 0f
        set(value) {
            field = value
            if (progressValue < value) {
                progressValue = value
                invalidate()
            }
        }

    var max: Float = 100f
        set(value) {
            field = value
            if (progressValue > value) {
                progressValue = value
                invalidate()
            }
        }

    var stepSize: Float = 1f

    var progress: Float
        get() = progressValue
        set(value) {
            // Values outside min..max are clamped, and coerceIn throws if min is greater than max,
            // so the bounds must be set in an order that keeps min <= max.
            progressValue = value.coerceIn(min, max)
            invalidate()
        }

    var isTouchEnabled: Boolean = true
        set(value) {
            field = value
            // A disabled bar is drawn at half opacity, and onTouchEvent returns false for all of
            // its events.
            alpha = if (value) 1f else 0.5f
        }

    init {

        val lineWidth = context.resources.getDimension(R.dimen._6sdp)

        thumbDrawable = ContextCompat.getDrawable(context, com.synolin.app.R.drawable.ic_indicator)


        thumbDrawable?.let {
            thumbWidth = it.intrinsicWidth
            thumbHeight = it.intrinsicHeight

            // The radius comes from the width alone, and onDraw uses it on both axes, so the thumb
            // is drawn in a square of thumbWidth.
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

        // The track is inset so the round cap and the thumb fit at either end; e.g. paddingStart
        // 8, stroke 12 and thumb radius 20 give startX 8 + 6 + 20 = 34.
        val horizontalPadding = paddingStart + (lineWidth / 2) + thumbRadius
        val startX = horizontalPadding.toFloat()
        val endX =
            width - paddingEnd - (lineWidth / 2) - thumbRadius
        val centerY = height / 2f


        canvas.drawLine(startX, centerY, endX, centerY, backgroundPaint)


        val range = max - min
        // A zero or negative range pins the thumb at startX instead of dividing by zero; e.g. min
        // 0, max 100 and progress 25 give a fraction of 0.25.
        val fraction = if (range > 0f) (progress - min) / range else 0f
        val progressX = startX + (endX - startX) * fraction


        // At min the segment would have zero length, and skipping it keeps the round cap from
        // painting a coloured dot under the thumb.
        if (progress > min) {
            canvas.drawLine(startX, centerY, progressX, centerY, progressPaint)
        }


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

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouchEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                val fraction = if (max > min) (progress - min) / (max - min) else 0f
                val progressX = getProgressLineStartX() + (getProgressLineEndX() - getProgressLineStartX()) *
                        fraction
                // A drag starts only when the press lands within two thumb radii of the thumb
                // centre horizontally, whatever its height. A press anywhere else goes to View's
                // default handling and does not move the value.
                if (abs(event.x - progressX) <= thumbRadius * 2) {
                    isDragging = true
                    updateProgressFromTouch(event.x)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {

                    updateProgressFromTouch(event.x)
                    return true
                }
            }

            // A lift or cancel always ends the drag, so later MOVE events are ignored until a new
            // press lands on the thumb.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                isDragging = false
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    private fun updateProgressFromTouch(x: Float) {
        val startX = getProgressLineStartX()
        val endX = getProgressLineEndX()

        // Clamping holds the value at min or max when the finger moves past either end of the
        // track.
        val fraction = ((x - startX) / (endX - startX)).coerceIn(0f, 1f)
        var newProgress = min + fraction * (max - min)


        // A stepSize of zero or less turns snapping off, which gives continuous values.
        if (stepSize > 0f) {
            newProgress = roundToStep(newProgress)
        }


        if (newProgress != lastProgress) {
            progress = newProgress
            onProgressChangeListener?.invoke(newProgress)
            lastProgress = newProgress
        }
    }

    private fun roundToStep(value: Float): Float {

        // Counts whole steps from min; e.g. min 0, step 5, value 37 gives 7.4, which rounds to 7,
        // so the result is 35. With max 98, a value of 98 rounds to 20 steps, giving 100, which
        // the coerce brings back to 98.
        val steps = ((value - min) / stepSize).roundToInt()
        return (steps * stepSize + min).coerceIn(min, max)
    }

    /**
     * These match startX and endX in onDraw, so a touch maps onto the same track that is drawn.
     */
    private fun getProgressLineStartX(): Float = paddingStart + (backgroundPaint.strokeWidth / 2) + thumbRadius
    private fun getProgressLineEndX(): Float = width - paddingEnd - (backgroundPaint.strokeWidth / 2) - thumbRadius
}
