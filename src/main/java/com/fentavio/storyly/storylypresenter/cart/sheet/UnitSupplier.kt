/*
 * Action that does nothing and returns Unit, usable wherever a () -> Unit is required.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

internal object UnitSupplier : () -> Unit {

    override fun invoke() = Unit
}
