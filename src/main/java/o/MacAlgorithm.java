/*
 * Maps an integer digest type to the MacComputation that computes it.
 */
package o;

/** Makes the MAC computation for a digest type (SecretBytes.compute keys it with the secret). */
public interface MacAlgorithm {
    MacComputation createDigest(int digestType);
}
