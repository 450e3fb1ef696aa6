package com.sendbird.android.internal

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Chat SDK replacement: the SDK's one Gson (statistics and params to and from JSON). */
object GsonHolder {
    val gson: Gson = GsonBuilder().create()
}
