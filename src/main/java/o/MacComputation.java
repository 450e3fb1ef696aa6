/*
 * Offset and length pick the slice of each array that init and update read.
 */
package o;

/** One MAC computation: keyed by init, fed by update, finished by doFinal. */
public interface MacComputation {
    void init(byte[] key, int offset, int length);

    void update(byte[] input, int offset, int length);

    byte[] doFinal();
}
