/*
 * Accepts any value, including null, and does nothing but return Unit.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

internal val UnitConsumer = { _: Any? -> Unit }
