/*
 * Supplies `InsetsImpl30` objects through a single shared provider instance. `getInstance` returns
 * that instance, and `get` and `create` each build a new `InsetsImpl30` on every call.
 */
package o;

public final class CutoutProvider implements Provider<InsetsImpl30>, javax.inject.Provider<InsetsImpl30> {

    public static CutoutProvider getInstance() {
        return Holder.get();
    }

    public static InsetsImpl30 createImpl() {
        return newImpl();
    }

    public static InsetsImpl30 newImpl() {
        return new InsetsImpl30();
    }

    @Override
    public InsetsImpl30 create() {
        return CutoutProvider.createImpl();
    }

    /** The same new InsetsImpl30 for Dagger's caches (InsetsComponent's DoubleCheck). */
    @Override
    public InsetsImpl30 get() {
        return create();
    }

    /**
     * The JVM creates `INSTANCE` once, when `Holder` is first used, so the provider is only built
     * on the first `getInstance` call.
     */
    private static final class Holder {

        static CutoutProvider get() {
            return Holder.INSTANCE;
        }

        private static final CutoutProvider INSTANCE = new CutoutProvider();
    }
}
