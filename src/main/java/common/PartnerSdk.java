/*
 * A singleton reached through Companion.getInstance that stores the application context and the
 * partner settings; isInitialized reports whether initialize has run.
 */
package common;

import android.content.Context;

/**
 * The partner SDK's entry point (its library is not part of this build): initialize keeps the
 * partner id, the switches and the partner GraphQL endpoint for the partner screens.
 */
public final class PartnerSdk {
    public static final Companion Companion = new Companion();
    /**
     * Created eagerly with the class, so every getInstance call returns the same object.
     */
    private static final PartnerSdk INSTANCE = new PartnerSdk();
    private Context context;
    private String partnerId;
    private boolean debug;
    private boolean staging;
    private String graphUrl;

    private PartnerSdk() {
    }

    public static final class Companion {
        private Companion() {
        }

        public PartnerSdk getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Calling initialize again overwrites every stored setting.
     */
    public synchronized void initialize(Context context, String partnerId, boolean debug, boolean staging, String graphUrl) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held.
        this.context = context.getApplicationContext();
        this.partnerId = partnerId;
        this.debug = debug;
        this.staging = staging;
        this.graphUrl = graphUrl;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }
}
