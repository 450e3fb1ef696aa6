/*
 * No-argument callback that dispatches the stored payload through the stored dispatcher with a
 * null argument.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.Dispatcher

internal class DispatchNullLambda(
    private val dispatcher: Dispatcher,
    private val payload: NullPayload
) : () -> Unit {
    override fun invoke() {
        Dispatcher.dispatch(dispatcher, payload, null, 6)
    }
}
