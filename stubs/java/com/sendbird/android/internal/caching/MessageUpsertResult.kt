package com.sendbird.android.internal.caching

import com.sendbird.android.message.BaseMessage

/** Chat SDK replacement: a message put into the SDK's store, with the copy it replaced (if any). */
class MessageUpsertResult internal constructor(val oldMessage: BaseMessage?, val upsertedMessage: BaseMessage)
