/*
 * Lets the popup report which of its two buttons was tapped.
 */
package com.app.dream11.chat.viewmodels

/** The two answers of the exit-or-continue popup shown to a user added to a group. */
interface ExitOrContinueGroupHandler {
    fun onGroupExitClicked()
    fun onContinueClicked()
}
