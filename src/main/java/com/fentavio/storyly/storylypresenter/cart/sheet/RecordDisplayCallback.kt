/*
 * Applies a cart record from the menu consumer inside the list's post. It resets the sheet state,
 * runs onComplete, then hands the record to the view model and rebuilds the list.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartListView2
import common.CartRecord

internal class RecordDisplayCallback(
    private val view: CartListView2,
    private val sheet: CartSheetView,
    private val onComplete: () -> Unit
) : (CartRecord?) -> Unit {
    override fun invoke(record: CartRecord?) {
        view.post {
            // Only a non-null, empty item list switches the sheet back to Default mode.
            if (record?.items?.isEmpty() == true) {
                sheet.updateMode(CartSheetMode.Default)
            }
            sheet.viewModel.setState(CartSheetState.Default)
            onComplete()
            sheet.viewModel.update(record)
            record?.items?.let { sheet.performUpdate(ListSetupAction(sheet, it)) }
        }
    }
}
