@file:JvmName("ThreadOptionsKt")
package com.sendbird.android.internal.utils

import com.sendbird.android.SendbirdChat

/** Chat SDK replacement: hands [handler] to [block] on the SDK's callback thread (directly before init); no handler, no call. */
fun <T> runOnThreadOption(handler: T?, block: (T) -> Unit) {
    if (handler == null) return
    val context = SendbirdChat.contextOrNull()
    if (context != null) context.callback { block(handler) } else block(handler)
}
