/*
 * Shared failure value for a certificate chain that lacks its issuer; the private constructor
 * leaves INSTANCE as the only instance.
 */
package o;

public final class ChainWithoutIssuer extends ChainValidation.Failure.ChainErrorBase {

    public static final ChainWithoutIssuer INSTANCE = new ChainWithoutIssuer();

    private ChainWithoutIssuer() {
    }

    @Override public String toString() {
        return "Chain with PreCertificate or Certificate must contain issuer";
    }
}
