/*
 * Adapts the Sampler interface to a decision that ignores the span: sample simply forwards to
 * shouldSample, which subclasses implement.
 */
package o;

/**
 * A trace sampler that answers on its own whether to keep a trace (AllSampler keeps all).
 */
public abstract class BaseSampler implements Sampler {
    public abstract boolean shouldSample();

    /** The span does not change the answer. */
    @Override
    public boolean sample(Span span) {
        return shouldSample();
    }
}
