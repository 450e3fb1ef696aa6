package com.sendbird.android.internal.network.commands

/** Chat SDK replacement: WebSocket command types (the 4 letters in front of each frame). */
enum class CommandType(private val ackRequired: Boolean) {
    LOGI(false), MESG(true), FILE(true), READ(true), PING(false), PONG(false),
    TPST(false), TPEN(false), SYEV(false), MRCT(false), EROR(false), EXPR(false), NONE(false);

    fun isAckRequired() = ackRequired

    companion object {
        @JvmStatic
        fun from(value: String): CommandType = values().firstOrNull { it.name == value } ?: NONE
    }
}
