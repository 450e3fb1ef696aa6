package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: the server says the session expired ("EXPR" frame); [reason] is the expiry code. */
internal class SessionExpiredCommand(payload: String) : ReceiveSBCommand(CommandType.EXPR, payload) {
    val reason: Int get() = json?.getAsOrNull<Int>("reason") ?: 400309
}
