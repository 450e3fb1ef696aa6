/*
 * One method; whether a repeated cancel is harmless is up to implementers.
 */
package o;

/** A server call that can be given up: cancel drops what is still running, so no late result reaches its listener. */
public interface CancellableUseCase {
    void cancel();
}
