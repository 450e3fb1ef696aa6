package o;

import com.appmattus.certificatetransparency.internal.loglist.GooglePublicKeyKt;
import com.appmattus.certificatetransparency.loglist.LogServerSignatureResult;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Verifies SHA256withRSA signatures against one fixed public key and reports the outcome as a
 * LogServerSignatureResult value, not as an exception.
 */
public final class SignatureVerifier {
    private final PublicKey publicKey;

    public SignatureVerifier() {
        this(null, 1);
    }

    // Bit 1 of the mask selects the default public key.
    public SignatureVerifier(PublicKey key, int n) {
        // When bit 1 is set, the key argument is ignored and the library's Google log-list key
        // (getGoogleLogListPublicKey()) is used in its place.
        this((n & 1) != 0 ? GooglePublicKeyKt.getGoogleLogListPublicKey() : key);
    }

    public SignatureVerifier(PublicKey key) {
        Intrinsics.checkNotNullParameter(key, "publicKey");
        publicKey = key;
    }

    public final LogServerSignatureResult verify(byte[] message, byte[] signature) {
        LogServerSignatureResult party;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(signature, "signature");
        try {
            // A new Signature is created on each call, so verify keeps no state between calls.
            Signature instance = Signature.getInstance("SHA256withRSA");
            instance.initVerify(publicKey);
            instance.update(message);
            // A mismatch yields Invalid.SignatureFailed, while crypto failures are mapped to their own
            // Invalid subtypes below.
            party = instance.verify(signature) ? (LogServerSignatureResult) LogServerSignatureResult.Valid.INSTANCE : (LogServerSignatureResult) LogServerSignatureResult.Invalid.SignatureFailed.INSTANCE;
        } catch (SignatureException e) {
            party = new LogServerSignatureResult.Invalid.SignatureNotValid(e);
        } catch (InvalidKeyException e) {
            party = new LogServerSignatureResult.Invalid.PublicKeyNotValid(e);
        } catch (NoSuchAlgorithmException e) {
            party = new LogServerSignatureResult.Invalid.NoSuchAlgorithm(e);
        }
        return party;
    }
}
