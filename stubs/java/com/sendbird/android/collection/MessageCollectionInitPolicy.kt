package com.sendbird.android.collection

/** Chat SDK replacement: how a message collection starts - the cached messages first, then those the server answers in their place. */
enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }
