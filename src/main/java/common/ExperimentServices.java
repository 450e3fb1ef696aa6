package common;

import javax.inject.Inject;

/**
 * One of the services ServiceFactory hands out; built by the service component on first use.
 */
public class ExperimentServices {
    @Inject
    public ExperimentServices() {
    }
}
