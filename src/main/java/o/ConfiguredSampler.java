/*
 * The rate object is final and created once at 1.0. sample only forwards each span to it.
 */
package o;

/**
 * The sampler of priority sampling (Sampler.Factory): keeps traces at the rate the trace agent
 * sets; until the agent has answered, that rate is 1 and every trace is kept.
 */
public class ConfiguredSampler implements Sampler {
    private final SamplingRate rate = new DeterministicSampler(1.0);

    @Override
    public boolean sample(Span span) {
        return rate.sample(span);
    }
}
