package o;

/** The group configuration CryptoProvider.createDomain and createNumericAgreement take; no member of it is called. */
public interface GroupConfig {
}
