/*
 * Carries the event pipeline's settings: on/off, batching values and a batched flag, debug,
 * persistence, global props, blacklisting and strict mode, plus the client config and plugin set
 * handed to ModelBase. The constructor is private, so instances come only from Builder.build,
 * which supplies defaults for anything not set and always passes Plugins.EVENTS. The Builder takes
 * the client and blacklisting configs up front and null-checks every object argument, while its
 * boolean setters accept any value.
 */
package o;

import com.dream.sports.pluggermodule.playground.Plugins;

public final class EventsConfig extends ModelBase {

  private final boolean enabled;

  private final BatchingConfig batchingConfig;

  private final boolean debug;

  private final PersistenceConfig persistence;

  /**
   * batched is separate from batchingConfig, so turning it off leaves the batching values in
   * place.
   */
  private boolean batched;

  private GlobalPropsConfig globalProps;

  private EventsBlacklistingConfig eventsBlacklisting;

  private final boolean strict;


  /**
   * Stores every value as given with no checks of its own; all null checks happen in the Builder.
   */
  private EventsConfig(
          boolean enabled,
          BatchingConfig batchingConfig,
          boolean debug,
          PersistenceConfig persistenceConfig,
          Plugins plugins,
          ClientConfig clientConfig,
          boolean batchFlag,
          GlobalPropsConfig globalPropsConfig,
          EventsBlacklistingConfig eventsBlacklisting,
          boolean strict
  ) {
    // The plugin set comes from the caller, and Builder always passes Plugins.EVENTS.
    super(clientConfig, plugins);
    this.enabled = enabled;
    this.batchingConfig = batchingConfig;
    this.debug = debug;
    this.persistence = persistenceConfig;
    this.batched = batchFlag;
    this.globalProps = globalPropsConfig;
    this.eventsBlacklisting = eventsBlacklisting;
    this.strict = strict;
  }


  public final boolean isEnabled() {
    return enabled;
  }

  public final BatchingConfig getBatchingConfig() {
    return batchingConfig;
  }

  public final boolean isDebug() {
    return debug;
  }

  public final PersistenceConfig getPersistence() {
    return persistence;
  }

  public final boolean isBatched() {
    return batched;
  }

  public final GlobalPropsConfig getGlobalProps() {
    return globalProps;
  }

  public final EventsBlacklistingConfig getEventsBlacklisting() {
    return eventsBlacklisting;
  }

  public final boolean isStrict() {
    return strict;
  }

  /**
   * Builds a Model with defaults of enabled, batched, a batch of 5 with 5000 ms, and persistence
   * of 2000 ms; debug and strict start false.
   */
  public static final class Builder {

    /**
     * The builder's fields mirror the config's, except the plugin set, which build supplies
     * itself.
     */
    private boolean enabled;

    private BatchingConfig batchingConfig;

    private boolean debug;

    private PersistenceConfig persistenceConfig;

    private boolean batchedFlag;

    /**
     * Final and checked in the constructor, so every config built from this builder carries the
     * same client config.
     */
    private final ClientConfig httpConfig;

    private GlobalPropsConfig globalProps;

    private EventsBlacklistingConfig eventsBlacklistingConfig;

    private boolean strict;

    /**
     * Builder constructor
     */
    public Builder(ClientConfig httpConfig, EventsBlacklistingConfig eventsBlacklistingConfig) {
      // Both configs are required up front because build passes them on with no further check.
      Checks.checkNotNull(httpConfig, "httpConfig");
      Checks.checkNotNull(eventsBlacklistingConfig, "eventsBlacklistingConfig");
      this.httpConfig = httpConfig;
      this.eventsBlacklistingConfig = eventsBlacklistingConfig;

      // Defaults apply before any setter runs; a later setter call overwrites them, and calling a
      // setter twice keeps the last value.
      this.enabled = true;
      this.batchingConfig = new BatchingConfig(5, 5000L);
      this.persistenceConfig = new PersistenceConfig(2000L);
      this.batchedFlag = true;
    }


    /**
     * Stores the config as given; persistenceConfig routes through here after its own null check.
     */
    public final void setPersistence(PersistenceConfig PersistenceConfig) {
      // The "<set-?>" label names the setter's value, so a null passed straight to setPersistence
      // fails under that label.
      Checks.checkNotNull(PersistenceConfig, "<set-?>");
      this.persistenceConfig = PersistenceConfig;
    }

    /**
     * Each of these setters returns the same builder so calls can chain, whereas setPersistence
     * returns nothing and cannot be chained.
     */
    public final Builder batchingConfig(BatchingConfig config) {
      Checks.checkNotNull(config, "batchingConfig");
      this.batchingConfig = config;

      return this;
    }

    public final Builder debug(boolean debug) {
      this.debug = debug;

      return this;
    }

    public final Builder persistenceConfig(PersistenceConfig persistence) {
      Checks.checkNotNull(persistence, "persistenceConfig");
      setPersistence(persistence);

      return this;
    }

    /**
     * globalProps has no default, so a Model built without calling this holds null.
     */
    public final Builder globalProps(GlobalPropsConfig config) {
      Checks.checkNotNull(config, "globalPropsConfig");
      this.globalProps = config;

      return this;
    }

    public final Builder batched(boolean batched) {
      this.batchedFlag = batched;

      return this;
    }

    public final Builder strict(boolean strict) {
      this.strict = strict;
      return this;
    }

    public final Builder enabled(boolean enabled) {
      this.enabled = enabled;

      return this;
    }

    /**
     * Builder build method
     */
    public final EventsConfig build() {
      // Call the primary #constructor(...) and return its result
      return new EventsConfig(
              this.enabled,
              this.batchingConfig,
              this.debug,
              this.persistenceConfig,
              Plugins.EVENTS,
              this.httpConfig,
              this.batchedFlag,
              this.globalProps,
              this.eventsBlacklistingConfig,
              this.strict
      );
    }


    /**
     * Equality and hashing only look at the two constructor arguments, so builders that differ in
     * any setter value still compare equal.
     */
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof EventsConfig.Builder)) {
        return false;
      }

      EventsConfig.Builder builder = (EventsConfig.Builder) other;

      // A builder can be equal only to another EventsConfig.Builder whose two configs match under
      // Checks.areEqual.
      if (!Checks.areEqual(this.httpConfig, builder.httpConfig)) {
        return false;
      }

      if (!Checks.areEqual(this.eventsBlacklistingConfig, builder.eventsBlacklistingConfig)) {
        return false;
      }

      return true;
    }

    public final int hashCode() {
      // Fields are non-null from the constructor, so no null guard is needed here.
      int result = httpConfig.hashCode();
      // Uses the standard 31 multiplier: with hashes 1 and 2, the result is 31*1+2 = 33.
      result = 31 * result + eventsBlacklistingConfig.hashCode();
      return result;
    }

    /**
     * Only the two constructor arguments appear here, the same fields that equals compares.
     */
    public final String toString() {
      return "Builder(httpConfig=" + httpConfig + ", eventsBlacklistingConfig=" + eventsBlacklistingConfig + ")";
    }
  }
}
