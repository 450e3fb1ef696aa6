/*
 * Start-up contract of the event services: initialize first, then the attribution manager can be
 * read.
 */
package common;

/**
 * Starts the app's event services once the service graph is built.
 */
public interface EventServicesManager {
    void initialize();

    /** The attribution partner's link service (made by initialize). */
    o.AppsFlyerManager getAppsFlyerManager();

    /** The engagement service (app inbox and push campaigns). */
    default EventService getEventService() {
        // Every call makes a new EventService that has only the default methods; the static screen
        // name keeps these instances in step.
        return new EventService() {
        };
    }
}
