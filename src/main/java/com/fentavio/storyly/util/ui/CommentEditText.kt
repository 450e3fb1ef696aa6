/*
 * Catches the back key before the input method sees it, and asks InputMethodManager whether the
 * keyboard is serving this view.
 */
package com.fentavio.storyly.util.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * The comment input: back while it has the keyboard goes to [onBackPressed] first (true keeps the
 * event), and it tells whether the keyboard is up for it.
 */
class CommentEditText(context: Context) : AppCompatEditText(context) {
    var onBackPressed: (() -> Boolean)? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release counts, so one press calls the handler once; a null handler or a
        // false result falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (onBackPressed?.invoke() == true) return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun isKeyboardShown(): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // True only while this view has focus and the input method is active for it.
        return hasFocus() && imm.isActive(this)
    }
}
