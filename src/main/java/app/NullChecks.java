package app;

/** Argument checks: a parameter declared non-null must not be null. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException with the parameter's name in it; checkParameter(null, "url")
     * gives "Parameter url must not be null".
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
