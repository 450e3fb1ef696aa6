/*
 * Menu consumer that ignores its item, its quantity and both callbacks, so neither callback ever
 * runs and nothing happens.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import common.CartItem
import common.CartRecord
import common.CartResult

internal object NoOpMenuConsumer : (CartItem?, Int, (CartRecord?) -> Unit, (CartResult) -> Unit) -> Unit {

    override fun invoke(
        p1: CartItem?,
        p2: Int,
        p3: (CartRecord?) -> Unit,
        p4: (CartResult) -> Unit
    ) = Unit
}
