package com.sendbird.android.push

/** Chat SDK replacement: the push services a device token belongs to, by their wire value. */
enum class PushTokenType(val value: String) { GCM("gcm"), APNS("apns"), APNS_VOIP("apns_voip"), HMS("huawei") }
