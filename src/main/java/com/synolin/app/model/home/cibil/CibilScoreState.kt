package com.synolin.app.model.home.cibil

import androidx.annotation.ColorRes

/**
 * Band of a credit score: a label with its colour, or InvalidScore when the score is not a number.
 */
sealed class CibilScoreState {
    data class ScoreData(val label: String, @ColorRes val colorRes: Int) : CibilScoreState()
    object InvalidScore : CibilScoreState()
}
