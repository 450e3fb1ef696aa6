package o;

/**
 * A feature flag with a simple on/off state.
 */
public interface Flag {

    Holder HOLDER = Holder.INSTANCE;

    /**
     * Method to check whether the feature flag is enabled or not.
     *
     * @return true, if the feature flag is enabled, otherwise false.
     */
    boolean isEnabled();

    /**
     * Singleton holder that exposes the flag instance.
     */
    final class Holder {

        static final Holder INSTANCE = new Holder();

        private static Flag instance;

        private Holder() {
        }

        /**
         * Returns null unless instance is assigned elsewhere, and nothing here assigns it.
         */
        public static Flag getInstance() {
            return instance;
        }
    }
}
