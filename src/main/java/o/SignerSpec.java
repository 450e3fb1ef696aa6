package o;

/** What CryptoProvider.createSigner makes a signer from; no member of it is called. */
public interface SignerSpec {
}
