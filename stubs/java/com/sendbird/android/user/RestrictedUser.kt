package com.sendbird.android.user

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: a user banned or muted in a channel (the server's user JSON with its restriction). */
class RestrictedUser internal constructor(context: SendbirdContext?, json: JsonObject) : User(context, json)
