/*
 * Builds a layered loading indicator inside a FrameLayout: an oval background 81 dp square, a ring
 * image of the same size that rotates, and a 40 dp centre image that stays still, all centred. The
 * children are added in that order, so each later one draws above the earlier ones and the static
 * centre image sits on top of the spinning ring. The rotation animator runs from construction, one
 * turn every 2 seconds with no end. show, hide and the window attach and detach hooks cancel and
 * restart it.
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

class RLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val backgroundView: View = View(context)
    private val rotatingImageView: AppCompatImageView = AppCompatImageView(context)
    private val centerImageView: AppCompatImageView = AppCompatImageView(context)
    private var rotationAnimator: ObjectAnimator? = null

    init {
        // Set sizes
        val loaderSize = dpToPx(81)
        val centerSize = dpToPx(40)

        // ============================================
        // 1. Background View (oval shape)
        // ============================================
        val bgParams = LayoutParams(loaderSize, loaderSize).apply {
            gravity = Gravity.CENTER
        }
        backgroundView.layoutParams = bgParams

        // The oval is drawn within the square 81 dp bounds set above, so it comes out as a circle
        // behind the ring.
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
        }
        backgroundView.background = backgroundDrawable

        // ============================================
        // 2. Rotating Image (with rotation animation)
        // ============================================
        val rotatingParams = LayoutParams(loaderSize, loaderSize).apply {
            gravity = Gravity.CENTER
        }
        rotatingImageView.layoutParams = rotatingParams
        rotatingImageView.setImageResource(R.drawable.img_loader_rotation)

        // ============================================
        // 3. Center Image (static - doesn't rotate)
        // ============================================
        val centerParams = LayoutParams(centerSize, centerSize).apply {
            gravity = Gravity.CENTER
        }
        centerImageView.layoutParams = centerParams
        centerImageView.setImageResource(R.drawable.img_loader_center)

        // Add views in correct order (background first, then rotating, then center on top)
        addView(backgroundView)
        addView(rotatingImageView)
        addView(centerImageView) // This stays on TOP and doesn't rotate

        // Start rotation
        startRotation()
    }

    private fun startRotation() {
        // Only rotatingImageView is animated. The centre image is a sibling and not a child of it,
        // so the ring's rotation does not turn it.
        rotationAnimator = ObjectAnimator.ofFloat(rotatingImageView, View.ROTATION, 0f, 360f).apply {
            duration = 2000 // 2 seconds per rotation
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun show() {
        visibility = VISIBLE
        // Cancelling before the restart keeps a single running animator referenced in the field,
        // and the new one begins again at 0 degrees.
        rotationAnimator?.cancel()
        startRotation()
    }

    fun hide() {
        rotationAnimator?.cancel()
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow cancelled the spin, so it restarts here on reattach, and the
        // isRunning check stops a second animator from starting when one is already spinning.
        if (visibility == VISIBLE && rotationAnimator?.isRunning != true) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated; e.g. 81 dp at density 1.5 is 121.5, which becomes 121 px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
