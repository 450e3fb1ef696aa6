/*
 * Read-only contract: implementers supply the parameters and the version, and callers only read
 * them.
 */
package o;

import org.bouncycastle.tls.ProtocolVersion;

/** A record cipher's context: its negotiated parameters and the protocol version its record headers carry. */
public interface CipherSpec {
    AlgorithmParams getAlgorithmParams();

    ProtocolVersion getFlags();
}
