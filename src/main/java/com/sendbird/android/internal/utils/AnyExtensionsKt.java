package com.sendbird.android.internal.utils;

import runtime.Checks;
import runtime.UnaryFunction;

public final class AnyExtensionsKt {
    /**
     * Runs block while holding the monitor of t, so callers locking the same object never overlap
     * with it; the result is returned after the lock is released.
     */
    public static final <T, R> R withSynchronized(T t, UnaryFunction<? super T, ? extends R> block) {
        R r;
        Checks.checkParameterNotNull(t, "<this>");
        Checks.checkParameterNotNull(block, "block");
        synchronized (t) {
            r = (R) block.invoke(t);
        }
        return r;
    }
}
