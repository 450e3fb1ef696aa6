/*
 * A single flag accessor read from the negotiated record parameters.
 */
package o;

/** The negotiated record parameters of a CipherSpec; isExtended means the MAC is truncated. */
public interface AlgorithmParams {
    boolean isExtended();
}
