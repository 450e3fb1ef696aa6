/*
 * Wraps a long count of seconds as a Time whose unit is TimeUnit.SECONDS. It uses the same
 * boxed/unboxed pattern as Milliseconds: the static *_impl methods take the raw long, and the
 * instance methods pass the stored value. The arithmetic helpers also take and return raw longs,
 * so they never allocate a wrapper.
 */
package com.sendbird.android.internal.utils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class Seconds implements Time {
    private final long value;

    /**
     * Converts by multiplying by 1000, so 5 seconds becomes 5000; for inputs above Long.MAX_VALUE
     * / 1000 the long product wraps without error.
     */
    public static final long getInMillis_MoL0HGc(long seconds) {
        return Milliseconds.constructor_impl(seconds * 1000L);
    }

    /**
     * Plain long addition of two second counts, e.g. 30 + 45 = 75, with no unit conversion or
     * overflow check.
     */
    public static final long plus_d_ewbFk(long value, long other) {
        return Seconds.constructor_impl(value + other);
    }

    public static final int compareTo_dZ_etpc(long value, long other) {
        return Intrinsics.compare(value, other);
    }

    public static final Seconds box_impl(long value) {
        return new Seconds(value);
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
        return TimeUnit.SECONDS;
    }

    public static long constructor_impl(long value) {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return Seconds.equals_impl(this.value, obj);
    }

    public static boolean equals_impl(long value, Object obj) {
        // A Milliseconds with the same number is not equal, since only Seconds instances match.
        if ((obj instanceof Seconds) && value == ((Seconds) obj).unbox_impl()) {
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
        return Seconds.hashCode_impl(this.value);
    }

    public static String toString_impl(long value) {
        return "Seconds(value=" + value + ')';
    }

    @Override
    public String toString() {
        return Seconds.toString_impl(this.value);
    }

    private Seconds(long value) {
        super();
        this.value = value;
    }

    public final long unbox_impl() {
        return this.value;
    }
}
