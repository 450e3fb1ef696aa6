package com.fentavio.storyly.storylypresenter.storylylayer

import common.CallbackHolder

/**
 * Returns an action that marks [holder] as invoked and then runs its callback.
 */
fun invokeCallbackAction(holder: CallbackHolder): () -> Unit =
    {
        holder.isInvoked = true
        holder.callback.invoke()
    }
