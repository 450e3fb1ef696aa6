package com.datadog.trace.api;

/**
 * Stand-in for Datadog tracing's Config (dd-trace is not served): only the priority-sampling
 * switch that o.Sampler.Factory reads. It is on, as Datadog's default is.
 */
public class Config {
    public boolean isPrioritySamplingEnabled() {
        return true;
    }
}
