package o;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Verifies SHA256withRSA signatures against one fixed public key and reports the outcome as a
 * SignatureResult value, not as an exception.
 */
public final class SignatureVerifier {
    private final PublicKey publicKey;

    public SignatureVerifier() {
        this(null, 1);
    }

    // Bit 1 of the mask selects the default public key.
    public SignatureVerifier(PublicKey key, int n) {
        // When bit 1 is set, the key argument is ignored and KeyDefaults.defaultKey() is used in
        // its place.
        this((n & 1) != 0 ? KeyDefaults.defaultKey() : key);
    }

    public SignatureVerifier(PublicKey key) {
        Checks.requireNotNull(key, "publicKey");
        publicKey = key;
    }

    public final SignatureResult verify(byte[] message, byte[] signature) {
        SignatureResult party;
        Checks.requireNotNull(message, "message");
        Checks.requireNotNull(signature, "signature");
        try {
            // A new Signature is created on each call, so verify keeps no state between calls.
            Signature instance = Signature.getInstance("SHA256withRSA");
            instance.initVerify(publicKey);
            instance.update(message);
            // A mismatch yields Error.Invalid, while crypto failures are mapped to their own Error
            // subtypes below.
            party = instance.verify(signature) ? (SignatureResult) SignatureResult.Valid.INSTANCE : (SignatureResult) SignatureResult.Error.Invalid.INSTANCE;
        } catch (SignatureException e) {
            party = new SignatureResult.Error.SignatureFailed(e);
        } catch (InvalidKeyException e) {
            party = new SignatureResult.Error.InvalidKey(e);
        } catch (NoSuchAlgorithmException e) {
            party = new SignatureResult.Error.NoSuchAlgorithm(e);
        }
        return party;
    }
}
