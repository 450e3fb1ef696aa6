package o;

import android.os.Bundle;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Builds the code_challenge parameters for the PKCE extension of OAuth 2.0 and keeps the verifier
 * for the token request.
 */
public class fillData {
    private static final String InstrumentAction = "r";
    private static fillData values;
    private String $values;
    private String Instrument;
    private String valueOf;

    private static String $values() {
        return values(Instrument());
    }

    private fillData() {
    }

    private static byte[] Instrument() {
        // The 32 random bytes encode to 43 characters without padding, which fits PKCE's 43 to 128
        // character limit for the verifier.
        Random random = new SecureRandom();
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String InstrumentAction(String codeVerifier, String challengeMethod) throws NoSuchAlgorithmException {
        // The verifier is base64 text, so it is pure ASCII and the charset used by getBytes() does
        // not change the digest.
        return "S256".equalsIgnoreCase(challengeMethod) ? values(MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes())) : codeVerifier;
    }

    public static fillData valueOf() {
        if (values == null) {
            values = new fillData();
        }
        return values;
    }

    private static String values(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public String InstrumentAction() {
        return this.Instrument;
    }

    /**
     * Every call makes a new verifier and replaces the stored one. InstrumentAction() then returns
     * the verifier from the latest call, or null before the first call.
     */
    public Bundle values() {
        String codeVerifier = $values();
        this.Instrument = codeVerifier;
        try {
            this.valueOf = "S256";
            this.$values = InstrumentAction(this.Instrument, "S256");
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e(InstrumentAction, "Error generating Proof Key parmeter", e);
            // If SHA-256 is unavailable, the method falls back to "plain", where the challenge
            // equals the verifier.
            this.valueOf = "plain";
            this.$values = this.Instrument;
        }
        Bundle bundle = new Bundle();
        bundle.putString("code_challenge_method", this.valueOf);
        bundle.putString("code_challenge", this.$values);
        return bundle;
    }
}
