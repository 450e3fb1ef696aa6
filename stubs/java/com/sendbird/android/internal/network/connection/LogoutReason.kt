package com.sendbird.android.internal.network.connection

/** Chat SDK replacement: why the user's session ended (the app disconnected, or the server revoked the token). */
internal enum class LogoutReason { NORMAL, SESSION_TOKEN_REVOKED }
