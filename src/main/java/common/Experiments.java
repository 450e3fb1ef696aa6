package common;

/**
 * The experiments side of analytics.
 */
public class Experiments {
    private final ExperimentClient client;

    public Experiments(ExperimentClient client) {
        this.client = client;
    }

    public ExperimentClient getClient() {
        return client;
    }
}
