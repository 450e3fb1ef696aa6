package com.app.dream11.chat

/** Connection changes of the chat server connection. */
enum class ConnectionEvent { CONNECTED, CONNECTION_ERROR, RECONNECTION_STARTED, RECONNECTION_SUCCESS }
