package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.internal.network.commands.CommandType

class PongCommand(payload: String) : ReceiveSBCommand(CommandType.PONG, payload) {
    // Timestamps carried by the pong; 0 when absent or unparsable
    val ts = json?.parseField<Long>("ts") ?: 0L
    /**
     * Parsed separately from ts, so either can be 0 alone.
     */
    val sts = json?.parseField<Long>("sts") ?: 0L
}
