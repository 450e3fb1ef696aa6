/*
 * Hands out experiment objects built new on every call. Each one resolves the device preferences
 * through ServiceFactory at the time it is built rather than holding them.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

import javax.inject.Inject;

/**
 * One of the services ServiceFactory hands out; built by the service component on first use.
 */
public class ExperimentServices {
    @Inject
    public ExperimentServices() {
    }

    /** The experiment-driven switches (React flows migrated, paid season-long, ...). */
    public DynamicConfig getDynamicConfig() {
        return new DynamicConfig();
    }

    /** The experiments of the signed-in device, read from its stored assignments. */
    public Experiments getExperiments() {
        return new Experiments(new ExperimentClient(
                ServiceFactory.getInstance().getDevice().getDatabase().getPrefs()));
    }

    /** The device's experiment variables, read when asked for. */
    public javax.inject.Provider<DrsService> getDrsProvider() {
        // The preferences are resolved on every get(), and every get() makes a new DrsService.
        return () -> new DrsService(ServiceFactory.getInstance().getDevice().getDatabase().getPrefs());
    }
}
