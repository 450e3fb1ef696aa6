package o;

/** A number-based agreement made by CryptoProvider.createNumericAgreement; no member of it is called. */
public interface NumericAgreement {
}
