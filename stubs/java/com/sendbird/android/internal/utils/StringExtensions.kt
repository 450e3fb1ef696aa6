@file:JvmName("StringExtensionsKt")
package com.sendbird.android.internal.utils

import java.net.URLEncoder

/** Chat SDK replacement: UTF-8 URL encoding of path pieces; null becomes "". */
fun String?.urlEncodeUtf8(): String = if (this == null) "" else URLEncoder.encode(this, "UTF-8")

/** A new request id for a message not yet sent (the server echoes it in its ack). */
internal fun generateRequestId(): String = java.util.UUID.randomUUID().toString()
