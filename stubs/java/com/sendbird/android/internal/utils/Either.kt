package com.sendbird.android.internal.utils

/** Chat SDK replacement: one of two values (a changelog token or a timestamp). */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
