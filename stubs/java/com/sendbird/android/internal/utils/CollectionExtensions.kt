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

fun <K, V> MutableMap<K, V>.putIf(key: K, value: V, predicate: () -> Boolean) {
    if (predicate()) put(key, value)
}

/** Only the parts the params set are sent. */
fun MutableMap<String, String>.put(params: com.sendbird.android.params.common.MessagePayloadParams) {
    params.includeMetaArray?.let { put("with_sorted_meta_array", it.toString()) }
    params.includeReactions?.let { put("include_reactions", it.toString()) }
    params.includeThreadInfo?.let { put("include_thread_info", it.toString()) }
    params.includeParentMessageInfo?.let { put("include_parent_message_info", it.toString()) }
}
