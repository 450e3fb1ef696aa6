/*
 * Handles a quantity change for a cart item. It marks the sheet as loading, then passes the item,
 * the quantity and two display callbacks to the sheet's menu consumer, which reports back through
 * them.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartListView2
import common.CartItem

internal class CartUpdateHandler(
    private val sheet: CartSheetView,
    private val list: CartListView2
) : (CartItem?, Int, () -> Unit) -> Unit {

    override fun invoke(item: CartItem?, quantity: Int, onComplete: () -> Unit) {
        sheet.viewModel.setState(CartSheetState.Loading)

        val record = RecordDisplayCallback(list, sheet, onComplete)
        val result = ResultDisplayCallback(list, sheet, onComplete)
        sheet.menuConsumer?.invoke(item, quantity, record, result)
    }
}
