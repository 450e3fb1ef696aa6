/*
 * A single shared instance, usable wherever a () -> Unit is required.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

// No-op callback
object UnitFunction : () -> Unit {
    override fun invoke() {}
}
