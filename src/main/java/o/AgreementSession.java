package o;

/** A key agreement made by CryptoProvider.createAgreement; no member of it is called. */
public interface AgreementSession {
}
