/*
 * Passes the view, title, message and success flag unchanged to MessageBar.show.
 */
package com.alralin.ui.paylater

import android.view.View
import shared.MessageBar

/** A short message on the pay-later screen. */
internal object Messages {
    fun show(view: View, title: String, message: String, isSuccess: Boolean) = MessageBar.show(view, title, message, isSuccess)
}
