/*
 * A single shared instance is made when the class loads; create() always returns it, so instances
 * can be compared by identity.
 */
package app;

/**
 * The value that stands for "nothing yet" (Placeholders.getEmpty holds it as a successful result).
 */
public final class EmptyValue {
    private static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    public static EmptyValue create() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
