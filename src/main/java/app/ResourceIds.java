package app;

public final class ResourceIds {

    public static final class Config {
        public static final int google_pay_inapp_api_config;

        static {
            // Assigned in a static block, so this is not a compile-time constant and callers do
            // not inline it.
            google_pay_inapp_api_config = 2131820546;
        }
    }
}
