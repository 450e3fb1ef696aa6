package com.sendbird.android.internal.network.connection.state.data

/** Chat SDK replacement: a disconnect that starts reconnecting at once, with the reconnecting state's flags. */
internal data class ReconnectBypass(val lazyCallNotAllowed: Boolean, val shouldCallReconnectEvent: Boolean)
