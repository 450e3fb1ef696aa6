/*
 * Shows a cart result message inside the list's post. It clears the loading state, runs
 * onComplete, scrolls to the top and reveals the message layout.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.storyly.storylypresenter.cart.list.CartListView2
import common.CartResult

internal class ResultDisplayCallback(
    private val view: CartListView2,
    private val sheet: CartSheetView,
    private val onComplete: () -> Unit
) : (CartResult) -> Unit {

    override fun invoke(result: CartResult) {
        view.post {
            sheet.viewModel.setState(CartSheetState.Default)
            onComplete()
            sheet.scrollView.fullScroll(View.FOCUS_UP)
            sheet.messageTextView.text = result.message
            // Only the first reveal goes through performUpdate; a layout that is already visible
            // just gets the new text.
            if (sheet.messageLayout.visibility != View.VISIBLE) {
                sheet.performUpdate { sheet.messageLayout.visibility = View.VISIBLE }
            }
        }
    }
}
