package com.synolin.app.model

import androidx.annotation.ColorRes

/**
 * Style model for the credit utilisation bar.
 *
 * @param progress   Progress value of the bar.
 * @param colorRes   Colour resource ID for the progress fill.
 */
class CreditUtilisationStyle(
    val progress: Float,
    @ColorRes val colorRes: Int
)
