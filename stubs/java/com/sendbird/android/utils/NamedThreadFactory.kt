package com.sendbird.android.utils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Chat SDK replacement: daemon threads named "<prefix>-<n>". */
class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "$prefix-${count.incrementAndGet()}").apply { isDaemon = true }
}
