package com.app.dream11.chat.sendbird

/** The stages of a send: the local pending copy, the server's copy, or a failure. */
enum class MessageEvent { PENDING, MESSAGE_SENT, ERROR }
