package internal;

import java.math.BigInteger;

public class UnifiedKeyAgreement {
    private UnifiedPrivateKeys target;

    /**
     * Params must be UnifiedPrivateKeys or this throws ClassCastException.
     */
    public void setTarget(KeyParameters params) {
        this.target = (UnifiedPrivateKeys) params;
    }

    public int byteLength() {
        // Field size in bits rounded up to bytes, e.g. 521 bits gives (521+7)/8 = 66.
        return (this.target.getStaticKey().getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    // Result is the second agreement followed by the first, each padded to the field size.
    public byte[] calculate(KeyParameters params) {
        UnifiedPublicKeys publicKeys = (UnifiedPublicKeys) params;
        SingleKeyAgreement agreement = new SingleKeyAgreement();
        SingleKeyAgreement agreement2 = new SingleKeyAgreement();
        agreement.init(this.target.getStaticKey());
        BigInteger secret = agreement.calculateAgreement(publicKeys.getStaticKey());
        agreement2.init(this.target.getEphemeralKey());
        BigInteger secret2 = agreement2.calculateAgreement(publicKeys.getEphemeralKey());
        int byteLength = byteLength();
        byte[] result = new byte[(byteLength * 2)];
        // Ephemeral secret goes first, static second; swapping changes every derived key. Each
        // half is left-padded to byteLength.
        BigIntegerBytes.writeUnsigned(secret2, result, 0, byteLength);
        BigIntegerBytes.writeUnsigned(secret, result, byteLength, byteLength);
        return result;
    }
}
