package common;

/**
 * Starts the app's event services once the service graph is built.
 */
public interface EventServicesManager {
    void initialize();
}
