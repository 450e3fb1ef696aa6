package com.sendbird.android.user

/** Chat SDK replacement: members changed in the user's channels since a token or time, and where to go on. */
class MembersChangeLogsResult(
    val updatedUsers: List<User>,
    val hasMore: Boolean,
    val token: String,
    /** How long the server asks to wait before the next request (ms), if it says. */
    val requestDelay: Long?,
)
