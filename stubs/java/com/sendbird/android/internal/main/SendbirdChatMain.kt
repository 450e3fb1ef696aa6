package com.sendbird.android.internal.main

import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.params.InitParams

/** Chat SDK replacement: the initialised SDK's parts the SDK files reach (its context, the poll manager). */
internal class SendbirdChatMain(val context: SendbirdContext) {
    val pollManager = PollManager(context)

    /** Another app id needs another SDK (SendbirdChatMainKt.shouldCreateNewMain asks this). */
    fun shouldBeReplacedWith(initParams: InitParams): Boolean = initParams.appId != context.appId
}
