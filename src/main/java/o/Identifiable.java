package o;

public interface Identifiable<F> extends Element<F> {
    /**
     * Evaluated while the interface is initialized, which also initializes Sentinel; the value is
     * always true.
     */
    public static final boolean LOADED = load();

    static boolean load() {
        // Touches the sentinel so that its class gets initialized.
        Sentinel sentinel = Sentinel.INSTANCE;
        return true;
    }

    int getId();

    public static final class Sentinel {
        static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }
}
