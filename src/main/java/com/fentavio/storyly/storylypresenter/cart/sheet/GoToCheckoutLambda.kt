package com.fentavio.storyly.storylypresenter.cart.sheet

import kotlin.jvm.internal.Lambda
import kotlin.Function0
import common.VoidResult

// Sends the go-to-checkout action to the cart sheet when invoked.
internal class GoToCheckoutLambda(@JvmField val sheet: CartSheetView) : Lambda<VoidResult>(0), Function0<VoidResult> {

    /**
     * Arity 0 passed to Lambda matches this no-argument invoke; each call sends one checkout
     * action.
     */
    override fun invoke(): VoidResult {
        sheet.handleAction(CartSheetAction.WithGoToCheckout)
        // Returns the shared VoidResult instance; callers get no result beyond the action being
        // sent.
        return VoidResult.INSTANCE
    }
}
