package com.sendbird.android.exception

/** Chat SDK replacement: a call that needs a connected user was made without one. */
class SendbirdConnectionRequiredException(message: String?) : SendbirdException(message, ERR_CONNECTION_REQUIRED)
