package common

import android.view.KeyEvent

/** Told of the keys pressed in the chat's text field (the back key closes pickers first). */
fun interface EditTextKeyListener {
    fun onKey(keyCode: Int, event: KeyEvent): Boolean
}
