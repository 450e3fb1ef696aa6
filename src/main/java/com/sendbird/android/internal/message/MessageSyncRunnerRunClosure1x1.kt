/*
 * Function applied to a MessageSyncLifecycleCallback that calls started with the captured runner
 * and params, so the callback learns that this sync has begun.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.sync.MessageSyncParams

internal class MessageSyncRunnerRunClosure1x1(
    private val runner: MessageSyncRunner,
    private val params: MessageSyncParams
) : (MessageSyncManagerImpl.MessageSyncLifecycleCallback) -> Unit {
    override fun invoke(callback: MessageSyncManagerImpl.MessageSyncLifecycleCallback) {
        callback.started(runner, params)
    }
}
