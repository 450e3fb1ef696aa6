/*
 * Takes no arguments and only returns Unit, making it a do-nothing callback.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

internal val UnitProvider = { -> Unit }
