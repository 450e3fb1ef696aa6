/*
 * Function applied to a MessageSyncLifecycleCallback that calls finished with the captured runner
 * and params. The exception is read from the AtomicReference when invoke runs, not when the object
 * is built, so it carries any failure stored before then, or null.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.sync.MessageSyncParams
import java.util.concurrent.atomic.AtomicReference

internal class MessageSyncRunnerRunClosure1x2(
    private val runner: MessageSyncRunner,
    private val params: MessageSyncParams,
    private val exception: AtomicReference<Exception?>
) : (MessageSyncManagerImpl.MessageSyncLifecycleCallback) -> Unit {
    override fun invoke(callback: MessageSyncManagerImpl.MessageSyncLifecycleCallback) {
        callback.finished(runner, params, exception.get())
    }
}
