package com.sendbird.android.params.common

/** Chat SDK replacement: which extra parts of a message the server includes. */
data class MessagePayloadFilter @JvmOverloads constructor(
    var includeMetaArray: Boolean = false,
    var includeReactions: Boolean = false,
    var includeThreadInfo: Boolean = false,
    var includeParentMessageInfo: Boolean = false
)
