/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package plugger;

/** Makes the experiments client. */
public final class ExperimentsStoreFactory {
    public static final StoreProvider provider = new StoreProvider();

    private ExperimentsStoreFactory() {
    }

    /** Hands out experiments clients. */
    public static final class StoreProvider {
        public static Object getStore() {
            return new ExperimentsStore();
        }
    }
}
