package o;

/**
 * A trace sampler that answers on its own whether to keep a trace (AllSampler keeps all).
 */
public abstract class BaseSampler {
    public abstract boolean shouldSample();
}
