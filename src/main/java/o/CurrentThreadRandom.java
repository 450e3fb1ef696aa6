/*
 * Kotlin Random that uses the calling thread's ThreadLocalRandom, fetched on each call, so every
 * thread draws from its own generator. The range overloads call ThreadLocalRandom directly rather
 * than through getImpl.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;
import java.util.concurrent.ThreadLocalRandom;

public final class CurrentThreadRandom extends AbstractPlatformRandom {

	@Override public Random getImpl() {
		Random random = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(random, "current()");
		return random;
	}

    @Override public int nextInt(int fromInclusive, int until) {
        // until is exclusive; ThreadLocalRandom throws IllegalArgumentException unless
        // fromInclusive is below it.
        return ThreadLocalRandom.current().nextInt(fromInclusive, until);
    }

    @Override public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override public long nextLong(long fromInclusive, long until) {
        return ThreadLocalRandom.current().nextLong(fromInclusive, until);
    }

    @Override public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }
}
