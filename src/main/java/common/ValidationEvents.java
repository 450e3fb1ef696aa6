/*
 * A static listener list: notifyFailure runs every registered Runnable on the calling thread, in
 * the order they were added.
 */
package common;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners each time a validation rule fails.
 */
public final class ValidationEvents {
    /**
     * Copy-on-write lets a listener add or remove listeners during notifyFailure; that pass still
     * runs the list as it stood when it began.
     */
    private static final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    private ValidationEvents() {
    }

    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public static void notifyFailure() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
