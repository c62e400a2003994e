/*
 * Builds a loading indicator from three centred children in a FrameLayout: an 81dp oval
 * background, an 81dp image spun continuously, and a fixed 40dp centre image. Rotation starts in
 * the constructor, restarts on show, and stops on hide and on detach. On attach it resumes only if
 * the view is visible and not already spinning.
 */
package com.synolin.app.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.synolin.app.R

class BankLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val backgroundView: View
    private val rotatingImageView: AppCompatImageView
    private val centerImageView: AppCompatImageView
    private var rotationAnimator: ObjectAnimator? = null

    init {

        // Calculate sizes based on your design measurements
        val outerSize = dpToPx(81) // Total outer circle size
        val innerImageSize = dpToPx(40) // Center image size

        // Background View
        backgroundView = View(context).apply {
            val params = LayoutParams(outerSize, outerSize)
            params.gravity = Gravity.CENTER
            layoutParams = params

            // Create circular background
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
            }
        }

        // Rotating ImageView
        rotatingImageView = AppCompatImageView(context).apply {
            val params = LayoutParams(outerSize, outerSize)
            params.gravity = Gravity.CENTER
            layoutParams = params
            setImageResource(R.drawable.img_loader_rotation)
        }

        // Center Image
        centerImageView = AppCompatImageView(context).apply {
            val params = LayoutParams(innerImageSize, innerImageSize)
            params.gravity = Gravity.CENTER
            layoutParams = params
            setImageResource(R.drawable.img_loader_center)
        }

        // Add views in correct order
        addView(backgroundView)
        addView(rotatingImageView)
        addView(centerImageView)

        // Start rotation animation
        startRotation()
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero. For example, 81dp at density 2.75 gives 222.75, which becomes
        // 222px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun startRotation() {
        // Cancelling first means repeated calls to show never leave two animators driving the same
        // view.
        rotationAnimator?.cancel()
        // Every start animates from 0, so a restart jumps back to the upright angle.
        rotationAnimator = ObjectAnimator.ofFloat(
            rotatingImageView, View.ROTATION, 0f, 360f
        ).apply {
            // With a linear interpolator and infinite repeats, the image turns at a steady 180
            // degrees per second.
            duration = 2000 // 2 seconds per rotation
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun show() {
        visibility = View.VISIBLE
        startRotation()
    }

    fun hide() {
        // Cancel stops the animator at its current angle, and the view is then removed from
        // layout.
        rotationAnimator?.cancel()
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The != true check also covers a null animator.
        if (visibility == View.VISIBLE && rotationAnimator?.isRunning != true) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
