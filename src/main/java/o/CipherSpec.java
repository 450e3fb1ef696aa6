package o;

/** A record cipher's context: its negotiated parameters and the header flags of its records. */
public interface CipherSpec {
    AlgorithmParams getAlgorithmParams();

    CcmFlags getFlags();
}
