/*
 * An experiment client that checks a shared local override store before using the behavior it
 * inherits. Every lookup validates its non-null arguments, then asks ExperimentOverrideStore
 * whether the experiment name has an override. If it does, the answer comes from the store with a
 * fixed fallback (false, an empty string, zero, or the caller's default); otherwise the call goes
 * to ExperimentClient. initialize refreshes the store from a RemoteExperimentSource, built from
 * the HTTP client, the device and the parent's flag names, and then runs the parent's
 * initialization.
 */
package app;

import java.util.Map;

public final class ExperimentOverrides extends ExperimentClient {
    private final NetworkClient httpClient;

    public ExperimentOverrides(DeviceInfo device, NetworkClient httpClient) {
        super(device, httpClient);
        NullChecks.checkParameter(device, "device");
        NullChecks.checkParameter(httpClient, "httpClient");
        // The same client goes to the parent and is kept here, so getHttpClient and initialize use
        // the instance the caller supplied.
        this.httpClient = httpClient;
    }

    @Override
    public NetworkClient getHttpClient() {
        return this.httpClient;
    }

    @Override
    public boolean isExperimentEnabled(String experimentName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        // The override decision is keyed on the experiment name alone: once an experiment has an
        // override, every lookup for it, including each variable getter, is served by the store
        // and never reaches the parent.
        return hasOverride(experimentName) ? ExperimentOverrideStore.getBoolean(experimentName, false) : super.isExperimentEnabled(experimentName);
    }

    @Override
    public boolean isExperimentEnabled(String experimentName, boolean def) {
        NullChecks.checkParameter(experimentName, "experimentName");
        // The caller's default is passed to the store only on the override path; otherwise the
        // parent receives it unchanged.
        return hasOverride(experimentName) ? ExperimentOverrideStore.getBoolean(experimentName, def) : super.isExperimentEnabled(experimentName, def);
    }

    @Override
    public String getVariant(String experimentName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        // For an overridden experiment, the store is asked with an empty string as the fallback
        // rather than any value the parent would give.
        return hasOverride(experimentName) ? ExperimentOverrideStore.getString(experimentName, "") : super.getVariant(experimentName);
    }

    @Override
    public boolean getBooleanVariable(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getBoolean(experimentName, variableName, false) : super.getBooleanVariable(experimentName, variableName);
    }

    @Override
    public String getStringFallback(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getString(experimentName, variableName, "") : super.getStringFallback(experimentName, variableName);
    }

    @Override
    public int getIntVariable(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getInt(experimentName, variableName, 0) : super.getIntVariable(experimentName, variableName);
    }

    @Override
    public long getLongVariable(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getLong(experimentName, variableName, 0L) : super.getLongVariable(experimentName, variableName);
    }

    @Override
    public double getDoubleVariable(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getDouble(experimentName, variableName, 0.0d) : super.getDoubleVariable(experimentName, variableName);
    }

    @Override
    public Map<String, Object> getVariables(String experimentName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getMap(experimentName) : super.getVariables(experimentName);
    }

    @Override
    public Map<String, Object> getMapVariable(String experimentName, String variableName) {
        NullChecks.checkParameter(experimentName, "experimentName");
        NullChecks.checkParameter(variableName, "variableName");
        return hasOverride(experimentName) ? ExperimentOverrideStore.getMap(experimentName, variableName) : super.getMapVariable(experimentName, variableName);
    }

    @Override
    public void initialize() {
        // The store is updated before the parent's initialize runs. It reads the parent's flag
        // names through super, so overrides and remote flags cover the same set of names.
        ExperimentOverrideStore.INSTANCE.update((ExperimentSource) new RemoteExperimentSource(getHttpClient(), getDevice(), super.getFlagNames()));
        super.initialize();
    }

    /**
     * Asks the shared store whether this experiment name has an override; each overriding getter
     * branches on this result.
     */
    private static boolean hasOverride(String experimentName) {
        ExperimentOverrideStore store = ExperimentOverrideStore.INSTANCE;
        return ExperimentOverrideStore.hasOverride(experimentName);
    }
}
