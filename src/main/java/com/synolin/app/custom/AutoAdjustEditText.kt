package com.synolin.app.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

class AutoAdjustEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var keyboardHeight = 0

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState()
    }

    private var originalBottomPadding = 0

    init {
        // Store original padding
        originalBottomPadding = paddingBottom

        // Add listener to detect keyboard
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Infers keyboard height from the visible window frame. More than 15% of screen height counts
     * as open. Example: on a 2000px screen with the visible bottom at 1200, the keyboard is 800px.
     */
    private fun checkKeyboardState() {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)

        val screenHeight = resources.displayMetrics.heightPixels
        val keypadHeight = screenHeight - rect.bottom

        if (keypadHeight > screenHeight * 0.15) {
            // Keyboard is visible
            keyboardHeight = keypadHeight
            if (isCursorVisible && hasFocus()) {
                adjustForKeyboard()
            }
        } else {
            // Keyboard is hidden
            resetPosition()
        }
    }

    /**
     * Posted so that location and height reflect the layout that triggered the check.
     */
    private fun adjustForKeyboard() {
        post {
            val location = IntArray(2)
            getLocationOnScreen(location)

            // Bottom edge plus a 10px margin
            val editTextBottom = location[1] + height + 10
            val screenHeight = rootView.height
            val availableHeight = screenHeight - keyboardHeight

            // Scrolls the parent further so the field's bottom plus 10px sits just above the
            // keyboard. Once it does, later layout passes find no overlap and add nothing.
            if (editTextBottom > availableHeight) {
                val scrollAmount = editTextBottom - availableHeight

                // Scroll the parent view
                (parent as? View)?.let { parentView ->
                    parentView.scrollTo(0, parentView.scrollY + scrollAmount)
                }
            }
        }
    }

    /**
     * Runs on every layout pass while the keyboard is closed.
     */
    private fun resetPosition() {
        // Reset the parent view scroll
        (parent as? View)?.let { parentView ->
            parentView.scrollTo(0, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener added on attach, so a detached view stops reacting to layout passes.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
