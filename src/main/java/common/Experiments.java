/*
 * Pairs a client for stored variants with a listener. The listener reads ExperimentManager's
 * in-memory assignments, not this client's preferences, and a new listener is made on every call.
 */
package common;

/**
 * The experiments side of analytics.
 */
public class Experiments {
    private final ExperimentClient client;

    public Experiments(ExperimentClient client) {
        this.client = client;
    }

    /** Reads the variables of the assigned experiments (what JS asks through getExperimentValue). */
    public ExperimentListener getListener() {
        return new ExperimentListener();
    }

    public ExperimentClient getClient() {
        return client;
    }
}
