/*
 * Collects integer resource ids under nested holder classes: layout and view ids point at the
 * generated R class, while the pay config id is assigned a literal.
 */
package app;

public final class ResourceIds {

    public static final class Config {
        public static final int google_pay_inapp_api_config;

        static {
            // This id is a fixed number rather than an R reference, so it does not change when R
            // is regenerated.
            google_pay_inapp_api_config = 2131820546;
        }
    }

    /** Layouts the app's hand-kept bindings inflate. */
    public static final class layout {
        public static final int activity_upi = com.app.dream11.R.layout.activity_upi;
    }

    /** View ids those bindings look up. */
    public static final class id {
        public static final int fragment_container = com.app.dream11.R.id.fragment_container;
        public static final int progressBar = com.app.dream11.R.id.progressBar;
    }
}
