/*
 * Runs a block while holding the monitor of the receiver object and returns whatever the block
 * returns.
 */
package com.sendbird.android.internal.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnyExtensionsKt {
    public static final <T, R> R withSynchronized(T t, Function1<? super T, ? extends R> block) {
        R r;
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // Other code that synchronizes on the same object waits until the block finishes.
        synchronized (t) {
            r = (R) block.invoke(t);
        }
        return r;
    }
}
