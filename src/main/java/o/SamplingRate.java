/*
 * Two-method sampler contract: a keep-or-drop decision per span and the rate behind it.
 */
package o;

/**
 * A trace sampler with a fixed rate: keeps a span's trace or drops it, and tells the rate it keeps at.
 */
public interface SamplingRate {
    boolean sample(Span span);

    double getRate();
}
