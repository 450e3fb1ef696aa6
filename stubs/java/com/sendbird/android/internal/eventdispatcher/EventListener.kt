package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command

/** Chat SDK replacement: a part of the SDK told of each command (connection events, server commands); it calls completionHandler when done. */
internal interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
