package common;

/**
 * The app's infrastructure services, injected into the application.
 */
public interface Infrastructure {
}
