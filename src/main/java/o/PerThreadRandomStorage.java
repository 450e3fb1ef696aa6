/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package o;

import java.util.Random;

public final class PerThreadRandomStorage extends ThreadLocal {
    PerThreadRandomStorage() {
    }

    @Override
    public Object initialValue() {
        return newRandom();
    }

    protected static Random newRandom() {
        return new Random();
    }
}
