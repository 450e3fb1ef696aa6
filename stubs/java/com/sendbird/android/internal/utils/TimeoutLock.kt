package com.sendbird.android.internal.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Chat SDK replacement: the await of one answer ran out of time. */
class TimeoutException(message: String?) : Exception(message)

/** Chat SDK replacement: waits (up to [timeoutSec]) until another thread releases it. */
class TimeoutLock(private val name: String, private val timeoutSec: Long) {
    private val latch = CountDownLatch(1)

    @Throws(TimeoutException::class, InterruptedException::class)
    fun await() {
        if (!latch.await(timeoutSec, TimeUnit.SECONDS)) throw TimeoutException("$name: no answer in $timeoutSec s")
    }

    fun release() = latch.countDown()

    fun shutdown() = latch.countDown()
}
