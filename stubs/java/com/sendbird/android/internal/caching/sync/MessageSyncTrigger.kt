package com.sendbird.android.internal.caching.sync

/** Chat SDK replacement: what started a message sync (a collection made, fetched more, or disposed). */
enum class MessageSyncTrigger { CONSTRUCTOR, FETCH, DISPOSE }
