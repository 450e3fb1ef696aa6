package com.sendbird.android.internal.auth

/** Chat SDK replacement: the services a login asks for when the server names none. */
internal fun defaultServiceNames(): List<String> = listOf("chat")
