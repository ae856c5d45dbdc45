/*
 * Wraps InputMethodManager; when neither the given view nor a focused view supplies a window
 * token, nothing is hidden.
 */
package com.briravia.richedit

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {
    /** Hides the soft keyboard shown for [view] (or the activity's focused view). */
    fun hideKeyboard(view: View?, activity: Activity) {
        val token = (view ?: activity.currentFocus)?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }
}
