/*
 * Holds an item list and, when invoked, sets up the sheet's cart list with it.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import common.CartItem

internal class ListSetupAction(
    private val sheet: CartSheetView,
    private val items: List<CartItem>
) : () -> Unit {

    override fun invoke() {
        sheet.cartList.setup(items)
    }
}
