/*
 * Binds EdDsaKeySigner to the name "Ed448" and a fixed value of 8, passing the provider and key
 * through.
 */
package internal;

import java.security.PrivateKey;

public class Ed448KeySigner extends EdDsaKeySigner {
    public Ed448KeySigner(CryptoProvider crypto, PrivateKey privateKey) {
        super(crypto, privateKey, (short) 8, "Ed448");
    }
}
