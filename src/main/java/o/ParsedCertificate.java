package o;

/** A certificate CryptoProvider.parseCertificate reads from its encoding; no member of it is called. */
public interface ParsedCertificate {
}
