/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import core.HttpConfig;

/** The events plugin's settings. */
public final class EventConfig {
    private final HttpConfig httpConfig;
    private final BlacklistingConfig blacklistingConfig;
    private final boolean shouldAddGlobalProps;
    private final BatchingConfig batchingConfig;
    private final boolean enableBlacklisting;
    private final GlobalPropsConfig globalPropsConfig;

    private EventConfig(Builder builder) {
        this.httpConfig = builder.httpConfig;
        this.blacklistingConfig = builder.blacklistingConfig;
        this.shouldAddGlobalProps = builder.shouldAddGlobalProps;
        this.batchingConfig = builder.batchingConfig;
        this.enableBlacklisting = builder.enableBlacklisting;
        this.globalPropsConfig = builder.globalPropsConfig != null ? builder.globalPropsConfig : new GlobalPropsConfig();
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public BlacklistingConfig getBlacklistingConfig() {
        return blacklistingConfig;
    }

    public boolean getShouldAddGlobalProps() {
        return shouldAddGlobalProps;
    }

    /** Null: every in-house event is sent at once. */
    public BatchingConfig getBatchingConfig() {
        return batchingConfig;
    }

    public boolean getEnableBlacklisting() {
        return enableBlacklisting;
    }

    public GlobalPropsConfig getGlobalPropsConfig() {
        return globalPropsConfig;
    }

    public static final class Builder {
        private final HttpConfig httpConfig;
        private final BlacklistingConfig blacklistingConfig;
        private boolean shouldAddGlobalProps = true;
        private BatchingConfig batchingConfig;
        private boolean enableBlacklisting;
        private GlobalPropsConfig globalPropsConfig;

        public Builder(HttpConfig httpConfig, BlacklistingConfig blacklistingConfig) {
            this.httpConfig = httpConfig;
            this.blacklistingConfig = blacklistingConfig;
        }

        public Builder shouldAddGlobalProps(boolean shouldAddGlobalProps) {
            this.shouldAddGlobalProps = shouldAddGlobalProps;
            return this;
        }

        public Builder batchingConfig(BatchingConfig batchingConfig) {
            this.batchingConfig = batchingConfig;
            return this;
        }

        /** Persistence is not kept by this stand-in; the flag is accepted as the SDK accepts it. */
        public Builder enableEventsPersistence(boolean enable) {
            return this;
        }

        public Builder persistEventsConfig(PersistEventsConfig config) {
            return this;
        }

        public Builder enableBlacklisting(boolean enableBlacklisting) {
            this.enableBlacklisting = enableBlacklisting;
            return this;
        }

        public Builder globalPropsConfig(GlobalPropsConfig globalPropsConfig) {
            this.globalPropsConfig = globalPropsConfig;
            return this;
        }

        public EventConfig build() {
            return new EventConfig(this);
        }
    }
}
