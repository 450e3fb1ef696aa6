package o;

/** The configuration CryptoProvider.createAgreement takes; no member of it is called. */
public interface AgreementConfig {
}
