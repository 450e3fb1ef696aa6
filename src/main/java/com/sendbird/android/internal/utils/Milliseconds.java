/*
 * Wraps a long count of milliseconds as a Time whose unit is always TimeUnit.MILLISECONDS. The
 * static *_impl methods work on the raw long, and the instance methods call them with the stored
 * value, so boxed and unboxed forms give the same results. box_impl creates the wrapper and
 * unbox_impl reads the value back.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class Milliseconds implements Time {
    private final long value;

    public static final int compareTo_nRu0N0E(long value, long other) {
        return Intrinsics.compare(value, other);
    }

    public static final Milliseconds box_impl(long value) {
        return new Milliseconds(value);
    }

    @Override
    public TimeUnit getTimeUnit() {
        return getTimeUnit_impl(this.value);
    }

    @Override
    public long getValue() {
        return this.value;
    }

    public static TimeUnit getTimeUnit_impl(long value) {
        return TimeUnit.MILLISECONDS;
    }

    /**
     * No conversion or range check is done; the raw long is the value.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return Milliseconds.equals_impl(this.value, obj);
    }

    public static boolean equals_impl(long value, Object obj) {
        // Only another Milliseconds counts as equal, so a Seconds holding the same number is not
        // equal to this one.
        if ((obj instanceof Milliseconds) && value == ((Milliseconds) obj).unbox_impl()) {
            return true;
        }
        return false;
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    @Override
    public int hashCode() {
        return Milliseconds.hashCode_impl(this.value);
    }

    public static String toString_impl(long value) {
        return "Milliseconds(value=" + value + ')';
    }

    @Override
    public String toString() {
        return Milliseconds.toString_impl(this.value);
    }

    private Milliseconds(long value) {
        super();
        this.value = value;
    }

    public final long unbox_impl() {
        return this.value;
    }
}
