package o;

/** The network settings NetworkModule's network services are built from (OptionsMenuProvider, CoreNetworkServiceFactory); no caller reads a member of it. */
public interface NetworkConfig {
}
