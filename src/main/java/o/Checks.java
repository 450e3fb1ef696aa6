package o;

/** Null check used by CoreModule's providers: a null value fails with the name of its getter. */
public final class Checks {
    private Checks() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
