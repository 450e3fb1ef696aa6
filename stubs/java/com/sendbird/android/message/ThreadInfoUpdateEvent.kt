package com.sendbird.android.message

/** Chat SDK replacement: a thread's replies changed (the type the channel handlers name; nothing here reads its fields). */
class ThreadInfoUpdateEvent internal constructor()
