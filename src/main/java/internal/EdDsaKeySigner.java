/*
 * Holds a private key, a JCA algorithm name and a numeric type. It signs a byte array with a new
 * Signature for that name on each call, seeded with the provider's SecureRandom. The fields are
 * protected, so subclasses can reach them.
 */
package internal;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * Signs with an EdDSA private key through the JCA (Ed448KeySigner is the Ed448 one): the message is
 * signed whole, as EdDSA does (no separate digest).
 */
public class EdDsaKeySigner {
    protected final CryptoProvider crypto;
    protected final PrivateKey privateKey;
    /**
     * Only returned by getAlgorithmType; sign does not read it.
     */
    protected final short algorithmType;
    protected final String algorithmName;

    public EdDsaKeySigner(CryptoProvider crypto, PrivateKey privateKey, short algorithmType, String algorithmName) {
        if (crypto == null) {
            throw new NullPointerException("'crypto' cannot be null");
        }
        if (privateKey == null) {
            throw new NullPointerException("'privateKey' cannot be null");
        }
        this.crypto = crypto;
        this.privateKey = privateKey;
        this.algorithmType = algorithmType;
        this.algorithmName = algorithmName;
    }

    public short getAlgorithmType() {
        return algorithmType;
    }

    public byte[] sign(byte[] message) throws GeneralSecurityException {
        // A new Signature on each call, so no signing state carries over between calls; a name the
        // JCA does not know throws NoSuchAlgorithmException here.
        Signature signer = Signature.getInstance(algorithmName);
        signer.initSign(privateKey, crypto.getSecureRandom());
        signer.update(message, 0, message.length);
        return signer.sign();
    }
}
