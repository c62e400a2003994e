package com.synolin.app.utils

import android.graphics.Rect
import android.view.View

object UI {

    /**
     * Detects keyboard visibility and executes the callback
     *
     * @param callback A callback that provides:
     * - `isVisible`: true if the keyboard is open, false if hidden.
     * - `keyboardHeight`: The estimated height of the keyboard in pixels.
     */

    fun observeKeyboardVisibility(view: View, callback: (Boolean, Int) -> Unit) = with(view) {
        // Each call adds another listener that fires on every layout pass, so the callback can run
        // many times with unchanged values.
        this.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            this.getWindowVisibleDisplayFrame(rect)

            val screenHeight = this.rootView.height
            val keypadHeight = screenHeight - rect.bottom // Estimate keyboard height

            // Example: rootView height 2400 and visible bottom 1600 give 800. That is above 360
            // (15% of 2400), so the keyboard counts as visible.
            val isVisible = keypadHeight > screenHeight * 0.15 // Keyboard is considered open if > 15% of screen
            callback(isVisible, keypadHeight)
        }
    }
}
