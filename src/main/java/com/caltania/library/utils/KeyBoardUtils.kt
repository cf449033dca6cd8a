/*
 * One shared helper that closes the soft keyboard for an activity.
 */
package com.caltania.library.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

class KeyBoardUtils private constructor() {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    fun hintKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, the decor view still gives the window token that the input
        // method manager needs.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        /**
         * The instance is created on first use, under a lock.
         */
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { KeyBoardUtils() }

        @JvmStatic
        fun getInstance() = singleton
    }
}
