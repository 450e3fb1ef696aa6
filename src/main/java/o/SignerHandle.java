package o;

/** A signer made by CryptoProvider.createSigner; no member of it is called. */
public interface SignerHandle {
}
