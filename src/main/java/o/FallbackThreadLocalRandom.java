/*
 * A Kotlin random whose backing java.util.Random is read from PerThreadRandomStorage on every
 * getImpl call and checked for null before it is returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class FallbackThreadLocalRandom extends AbstractPlatformRandom {
    private final PerThreadRandomStorage random = new PerThreadRandomStorage();

    @Override
    public Random getImpl() {
        Object impl = this.random.get();
        Intrinsics.checkNotNullExpressionValue(impl, "implStorage.get()");
        return (Random) impl;
    }
}
