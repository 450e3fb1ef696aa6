/*
 * Singleton Provider whose get() builds a new StableInsets each call; the instance sits in a
 * nested holder and is created when getInstance first reads it.
 */
package app;

import javax.inject.Provider;

public final class StableInsetsFactory implements Provider {
    @Override
    public Object get() {
        return newStableInsets();
    }

    public static StableInsets newStableInsets() {
        return createStableInsets();
    }

    public static StableInsetsFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static StableInsets createStableInsets() {
        return new StableInsets();
    }

    static final class Holder {
        private static final StableInsetsFactory INSTANCE = new StableInsetsFactory();
    }
}
