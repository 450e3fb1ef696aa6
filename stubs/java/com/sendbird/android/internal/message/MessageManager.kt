package com.sendbird.android.internal.message

import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: the SDK's message keeper, handed to the channels it makes (the replacement sends through the channel and the context). */
class MessageManager internal constructor(internal val context: SendbirdContext)
