/*
 * Performs unified Diffie-Hellman over elliptic curves. setTarget stores the static and ephemeral
 * private keys and must be called before byteLength or calculate, which dereference the target.
 */
package internal;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.agreement.ECDHCBasicAgreement;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;

public class UnifiedKeyAgreement {
    private ECDHUPrivateParameters target;

    /**
     * Params must be ECDHUPrivateParameters or this throws ClassCastException.
     */
    public void setTarget(CipherParameters params) {
        this.target = (ECDHUPrivateParameters) params;
    }

    public int byteLength() {
        // Rounds the curve's field size up to whole bytes, e.g. 256 bits gives 32 and 521 bits
        // gives (521 + 7) / 8 = 66.
        return (this.target.getStaticPrivateKey().getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    // Result is the second agreement followed by the first, each padded to the field size.
    public byte[] calculate(CipherParameters params) {
        ECDHUPublicParameters publicKeys = (ECDHUPublicParameters) params;
        ECDHCBasicAgreement agreement = new ECDHCBasicAgreement();
        ECDHCBasicAgreement agreement2 = new ECDHCBasicAgreement();
        // Static private key pairs with the static public key, and ephemeral with ephemeral.
        agreement.init(this.target.getStaticPrivateKey());
        BigInteger secret = agreement.calculateAgreement(publicKeys.getStaticPublicKey());
        agreement2.init(this.target.getEphemeralPrivateKey());
        BigInteger secret2 = agreement2.calculateAgreement(publicKeys.getEphemeralPublicKey());
        int byteLength = byteLength();
        // Each secret is written unsigned, left-padded with zeros to byteLength, so every half
        // starts at a fixed offset, e.g. 0 and 32 for a 256-bit field.
        byte[] result = new byte[(byteLength * 2)];
        BigIntegers.asUnsignedByteArray(secret2, result, 0, byteLength);
        BigIntegers.asUnsignedByteArray(secret, result, byteLength, byteLength);
        return result;
    }
}
