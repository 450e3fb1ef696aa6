package o;

/**
 * A plugin of the logging SDK (DefaultLoggingPlugin is the built-in one); it adds no members.
 */
public interface LoggingPlugin {
}
