package com.sendbird.android.internal.sb

/** Chat SDK replacement: the SDK products and platforms named in the user agent. */
enum class SendbirdProduct(val value: String) { CHAT("Chat"), UIKIT_CHAT("UIKit-Chat"), CALLS("Calls") }

enum class SendbirdPlatform(val value: String) { ANDROID("Android"), IOS("iOS"), JAVASCRIPT("JavaScript") }
