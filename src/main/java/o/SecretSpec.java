package o;

/** What CryptoProvider.createSecret makes a secret from; no member of it is called. */
public interface SecretSpec {
}
