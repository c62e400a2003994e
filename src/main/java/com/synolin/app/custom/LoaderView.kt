/*
 * Shows the app logo in a 70 dp square centred in a FrameLayout and spins it one full turn every
 * 1.5 seconds, with no end, from construction on. show and hide pair a visibility change with
 * restarting or cancelling the animator. The attach and detach overrides stop the spin while the
 * view is off the window and restart it on reattach if the view is visible.
 */
package com.synolin.app.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.synolin.app.R

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView: AppCompatImageView = AppCompatImageView(context)
    private var rotationAnimator: ObjectAnimator? = null

    init {
        // Configure the ImageView
        val imageSize = dpToPx(70)
        val params = LayoutParams(imageSize, imageSize).apply {
            gravity = Gravity.CENTER
        }
        imageView.layoutParams = params
        imageView.setImageResource(R.drawable.ic_app_logo)

        addView(imageView)

        // Start infinite rotation
        startRotation()
    }

    private fun startRotation() {
        rotationAnimator = ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 360f).apply {
            duration = 1500 // 1.5 seconds per rotation
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun show() {
        visibility = VISIBLE
        // Cancelling first keeps only one animator running, because startRotation replaces the
        // field and an old animator would keep spinning with no reference. The new animator starts
        // at 0 degrees, so the logo snaps upright.
        rotationAnimator?.cancel()
        startRotation()
    }

    fun hide() {
        rotationAnimator?.cancel()
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE && rotationAnimator?.isRunning != true) {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated; e.g. 70 dp at density 2.75 is 192.5, which becomes 192 px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
