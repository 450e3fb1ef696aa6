@file:JvmName("CollectionExtensionsKt")
package com.sendbird.android.internal.utils

import com.sendbird.android.params.common.MessagePayloadFilter

/** Chat SDK replacement: query-parameter helpers of the request classes. */
fun MutableMap<String, String>.putIfNonNull(key: String, value: String?) {
    if (value != null) put(key, value)
}

fun MutableMap<String, String>.put(filter: MessagePayloadFilter) {
    put("with_sorted_meta_array", filter.includeMetaArray.toString())
    put("include_reactions", filter.includeReactions.toString())
    put("include_thread_info", filter.includeThreadInfo.toString())
    put("include_parent_message_info", filter.includeParentMessageInfo.toString())
}
