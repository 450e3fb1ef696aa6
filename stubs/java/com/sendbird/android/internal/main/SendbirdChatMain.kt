package com.sendbird.android.internal.main

import com.sendbird.android.internal.poll.PollManager

/** Chat SDK replacement: the initialised SDK's parts the SDK files reach (its context, the poll manager). */
internal class SendbirdChatMain(val context: SendbirdContext) {
    val pollManager = PollManager(context)
}
