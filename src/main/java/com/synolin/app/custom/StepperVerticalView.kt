/*
 * Colours a vertical column of eight numbered step circles to show progress. updateProgress treats
 * currentStep as the count of finished steps: circles before it get a filled blue background with
 * white text, and the rest get a light-blue background whose text colour depends on whether the
 * status marks the flow as stopped.
 */
package com.synolin.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.synolin.app.R
import com.synolin.app.databinding.StepperVerticallBinding

class StepperVerticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view, so the circles become children of the stepper
     * itself.
     */
    private var binding = StepperVerticallBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateProgress(currentStep: Int, status: String? = null) {
        val circles = listOf(
            binding.txtOne,
            binding.txtTwo,
            binding.txtThree,
            binding.txtFour,
            binding.txtFive,
            binding.txtSix,
            binding.txtSeven,
            binding.txtEight
        )
        // Only these two exact strings switch the remaining steps to the disabled text colour;
        // null or any other status keeps the yellow text.
        val isCancelledOrRejected = status == "CANCELLED" || status == "REJECTED"

        // Example: currentStep 3 fills indices 0–2, 0 or less fills none, and 8 or more fills all
        // eight.
        for (i in circles.indices) {
            if (i < currentStep) {
                circles[i].setBackgroundResource(R.drawable.circle_blue_filled)
                circles[i].setTextColor(ContextCompat.getColor(context, R.color.white))
            } else if (isCancelledOrRejected && i >= currentStep) {
                circles[i].setBackgroundResource(R.drawable.circle_light_blue)
                circles[i].setTextColor(ContextCompat.getColor(context, R.color.disable_text))
            } else {
                circles[i].setBackgroundResource(R.drawable.circle_light_blue)
                circles[i].setTextColor(ContextCompat.getColor(context, R.color.dark_yellow_text))
            }
        }
    }
}
