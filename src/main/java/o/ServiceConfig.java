package o;

/** The service settings NetworkModule.provideNetworkService takes (OptionsMenuProvider); no caller reads a member of it. */
public interface ServiceConfig {
}
