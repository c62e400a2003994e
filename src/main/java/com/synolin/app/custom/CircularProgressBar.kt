/*
 * Draws a grey ring with a progress arc from twelve o'clock and a centred percentage label.
 * setProgress rounds and caps the input, updates the label, recolours the arc, and recolours the
 * text when the input is positive. onDraw then reads only the stored progress, label and paints.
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

class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private var progress: Float = 0f
    private var progressText: String = "0%"

    private val paint = Paint()
    private val backgroundPaint = Paint()
    private val textPaint = Paint()
    private val circleBounds = RectF()

    /**
     * The arc is drawn with paint.color, which setProgress updates alongside this value.
     */
    private var progressColor = Color.parseColor("#B9B9B9")
    private val backgroundColor = Color.parseColor("#B9B9B9")
    private val textColor = Color.BLACK

    init {
        paint.apply {
            isAntiAlias = true
            strokeWidth = context.resources.getDimension(R.dimen._4sdp)
            style = Paint.Style.STROKE
            color = progressColor
        }

        // Setup background paint
        backgroundPaint.apply {
            isAntiAlias = true
            strokeWidth = context.resources.getDimension(R.dimen._4sdp)
            style = Paint.Style.STROKE
            color = backgroundColor
        }

        textPaint.apply {
            isAntiAlias = true
            color = textColor
            textSize = context.resources.getDimension(com.intuit.ssp.R.dimen._10ssp)
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height)
        val padding = 20f
        // Uses a fixed 20px inset, and the ring fits the top-left square. The label is centred on
        // the whole view, so ring and text share a centre only when width equals height.
        circleBounds.set(padding, padding, size - padding, size - padding)
        canvas.drawArc(circleBounds, 0f, 360f, false, backgroundPaint)
        // The stored value is a whole percent no greater than 100. For example, 25 sweeps 90
        // degrees.
        val sweepAngle = (progress / 100f) * 360f
        canvas.drawArc(circleBounds, -90f, sweepAngle, false, paint)
        canvas.drawText(
            progressText, width / 2f, height / 2f + textPaint.textSize / 4, textPaint
        )
    }

    fun setProgress(progress: Float, color: Int)
    {
        // The arc uses a whole percent capped at 100, so 99.6 becomes 100 and 150 also becomes
        // 100. The label shows the same whole percent, so 42.5 reads "43%".
        val p = Math.round(1 * (progress)).toInt()
        var value = p.toFloat()
        if (p > 100)
        {
            value = 100f
        }
        this.progress = value
        val text = if (p > 100) "100%" else "$p%"
        progressText = text
        progressColor = color
        paint.color = color

        // Tests the raw argument. For input 0, the label keeps its earlier colour, which is black
        // at first.
        if (progress > 0)
        {
            textPaint.color = color
        }

        invalidate()
    }
}
