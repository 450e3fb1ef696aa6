package o;

/** A secret held by a CryptoProvider (created, generated, imported or adopted there); no member of it is called. */
public interface SecretValue {
}
