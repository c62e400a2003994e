/*
 * Applies the same progress colouring as the vertical stepper to just two circles and with no
 * status: circles before currentStep are filled blue with white text, and the rest get an orange
 * outline with yellow text.
 */
package com.synolin.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.synolin.app.R
import com.synolin.app.databinding.StepperViewBinding

class StepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding = StepperViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateProgress(currentStep: Int) {
        // currentStep 1 fills only the first circle, 2 or more fills both, and 0 or less leaves
        // both outlined.
        val circles = listOf(binding.txtOne, binding.txtTwo)

        for (i in circles.indices) {
            if (i < currentStep) {
                circles[i].setBackgroundResource(R.drawable.circle_blue_filled)
                circles[i].setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                circles[i].setBackgroundResource(R.drawable.circle_orange_outline)
                circles[i].setTextColor(ContextCompat.getColor(context, R.color.dark_yellow_text))
            }
        }
    }
}
