@file:JvmName("MalformedDataKt")
package com.sendbird.android.internal.utils

import com.google.gson.JsonObject

/** Chat SDK replacement: the text of a malformed-data error - which field of which answer lacked the expected type. */
internal fun messageBuilder(expectedType: String, key: String, json: JsonObject): String =
    "Expected a $expectedType for '$key' but " + (if (json.has(key)) "got ${json.get(key)}" else "it is missing") + " in $json"
