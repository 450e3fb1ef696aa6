package com.sendbird.android.internal.utils

import java.util.concurrent.atomic.AtomicLong

/** Chat SDK replacement: an atomic long that can be raised to a larger value only. */
internal class AtomicLongEx(initial: Long) {
    private val value = AtomicLong(initial)

    fun get(): Long = value.get()

    /** Sets [candidate] when it is larger than the value held. */
    fun setIfBigger(candidate: Long) {
        value.accumulateAndGet(candidate) { old, new -> maxOf(old, new) }
    }
}
