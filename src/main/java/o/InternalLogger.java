package o;

/**
 * The SDK's own logger, handed to its plugins.
 */
public interface InternalLogger {
}
