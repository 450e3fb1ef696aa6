/*
 * Auth request that adds a key given as modulus and exponent, a version number and extra headers
 * to the challenge and params kept by its parent.
 */
package o;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SignedRequest extends BaseAuthRequest {
    /**
     * Set by markConsumed; the AtomicBoolean makes that write visible to other threads.
     */
    private final AtomicBoolean consumed = new AtomicBoolean(false);
    private final BigInteger modulus;
    private final BigInteger exponent;
    private final int version;
    private final Map<String, String> headers;

    public SignedRequest(
            BigInteger modulus,
            BigInteger exponent,
            int version,
            String challenge,
            Map<String, String> headers,
            Map<String, String> params) {
        super(challenge, params);
        this.modulus = modulus;
        this.exponent = exponent;
        this.version = version;
        this.headers = headers;
    }

    public void markConsumed() {
        consumed.set(true);
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns the map passed to the constructor without copying it, so changes made through it
     * affect this request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }
}
