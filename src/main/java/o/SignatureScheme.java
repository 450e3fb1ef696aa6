package o;

/** A signature scheme CryptoProvider.supportsScheme is asked about; no member of it is called. */
public interface SignatureScheme {
}
