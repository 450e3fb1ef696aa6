/*
 * No-argument callback that dispatches the stored payload through the stored dispatcher with the
 * flag false.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.Dispatcher

internal class DispatchWithFlagLambda(
    private val dispatcher: Dispatcher,
    private val payload: Payload
) : () -> Unit {
    override fun invoke() {
        Dispatcher.dispatch(dispatcher, payload, false, 2)
    }
}
