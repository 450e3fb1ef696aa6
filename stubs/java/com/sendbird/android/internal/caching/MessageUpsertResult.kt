package com.sendbird.android.internal.caching

/** Chat SDK replacement: a message put into the SDK's store (the type the internal channel handlers pass on; nothing here reads its parts). */
class MessageUpsertResult internal constructor()
