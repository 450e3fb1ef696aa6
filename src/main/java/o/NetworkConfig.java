package o;

/** The network settings NetworkModule's network services are built from (OptionsMenuProvider, ResetChainsFactory); no caller reads a member of it. */
public interface NetworkConfig {
}
