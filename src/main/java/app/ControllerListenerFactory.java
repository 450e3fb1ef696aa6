/*
 * Provides a singleton Provider whose get() returns a new ControllerListener on every call,
 * through newListener and createListener.
 */
package app;

import javax.inject.Provider;

public final class ControllerListenerFactory implements Provider {
    public static ControllerListenerFactory getInstance() {
        return Holder.getInstance();
    }

    public static ControllerListener newListener() {
        return createListener();
    }

    @Override
    public Object get() {
        return newListener();
    }

    public static ControllerListener createListener() {
        return new ControllerListener();
    }

    /**
     * The singleton is built when getInstance first touches this holder class, not when the outer
     * class loads.
     */
    static final class Holder {
        private static final ControllerListenerFactory INSTANCE = new ControllerListenerFactory();

        static ControllerListenerFactory getInstance() {
            return INSTANCE;
        }
    }
}
