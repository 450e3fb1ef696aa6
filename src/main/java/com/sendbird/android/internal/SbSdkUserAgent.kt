/*
 * Builds a user-agent string for SDK requests as ampersand-joined key=value pairs. Main SDK info,
 * OS platform and OS version come first, then registered extension SDKs as one comma-separated
 * entry, then custom data in map order.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent {
    val extensionSdks = mutableMapOf<SendbirdProduct, SendbirdSdkInfo>()
    val mainSdkInfo = SendbirdSdkInfo(SendbirdProduct.CHAT, SendbirdPlatform.ANDROID, SendbirdChat.sdkVersion)
    val deviceOsPlatform = "android"
    val osVersion = SendbirdChat.osVersion
    val customData = mutableMapOf<String, String>()

    fun toQueryParamFormat(): String = mutableListOf<Pair<String, String>>(
        "main_sdk_info" to mainSdkInfo.toString(),
        "device_os_platform" to deviceOsPlatform,
        "os_version" to osVersion,
    ).also { entry ->
        if (extensionSdks.isNotEmpty()) {
            // Added only when non-empty, so no empty extension_sdk_info key appears; two
            // extensions give one value shaped like "a,b".
            entry.add("extension_sdk_info" to extensionSdks.values.joinToString(",") { it.toString() })
        }
        entry.addAll(customData.toList())
    }.joinToString("&") { "${it.first}=${it.second}" }
}
