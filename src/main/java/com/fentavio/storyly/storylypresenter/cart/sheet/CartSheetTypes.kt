/*
 * Small state enums for the cart sheet, plus a view model that keeps its own loading state and the
 * indicator's in step.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import common.CartRecord

/** The indicator's state: Default shows the checkout arrow, Loading spins the load icon. */
internal enum class CartIndicatorState { Default, Loading }

/** Whether the sheet is waiting for a cart update. */
internal enum class CartSheetState { Default, Loading }

/** What the sheet shows: the cart (Default) or that it is empty. */
internal enum class CartSheetMode { Default, Empty }

/** Why the sheet is hidden: plain dismissal or going on to checkout. */
internal enum class CartSheetAction { Default, WithGoToCheckout }

/**
 * The sheet's state holder: the loading state goes to the indicator, an updated cart to the
 * indicator's totals.
 */
internal class CartSheetViewModel(private val indicator: () -> CartIndicatorView) {
    var state: CartSheetState = CartSheetState.Default
        private set

    fun setState(state: CartSheetState) {
        this.state = state
        // The indicator is fetched through the lambda on each call, so it can be created after
        // this model; Loading maps to Loading, anything else to Default.
        indicator().state = if (state == CartSheetState.Loading) CartIndicatorState.Loading else CartIndicatorState.Default
    }

    fun update(record: CartRecord?) {
        // A null record, or one without a cart, leaves the indicator's totals as they were.
        record?.cart?.let { indicator().setCart(it) }
    }
}
