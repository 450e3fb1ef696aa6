/*
 * The constructor keeps none of its arguments. getExperiments builds a new empty mutable map on
 * every call, so a caller that changes the result affects no later call.
 */
package app;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The experiment overrides the server holds for this device, for the client's flag names. The
 * network service offers no call for them, so no override comes back and every experiment keeps
 * the client's own answer.
 */
public class RemoteExperimentSource implements ExperimentSource {

    public RemoteExperimentSource(NetworkClient httpClient, DeviceInfo device, Collection<String> flagNames) {
    }

    @Override
    public Map<String, Map<String, Object>> getExperiments() {
        return new HashMap<>();
    }
}
