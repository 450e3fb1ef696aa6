package com.sendbird.android.internal.utils

/** Chat SDK replacement: the SDK's way to make a [Milliseconds] (its constructor is private in the built value class). */
fun Milliseconds(value: Long): Milliseconds = Milliseconds.box_impl(value)
