/*
 * Creates PKCE code verifiers and their code challenges, keeping the latest pair in one lazily
 * created shared instance. newPkceChallengeParams draws 32 random bytes, encodes them as the
 * verifier, derives an S256 challenge, and returns the method and challenge in a Bundle.
 * getPkceVerifier then gives the matching verifier.
 */
package o;

import android.os.Bundle;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class fillData {
    private static final String PKCE_LOG_TAG = "r";
    private static fillData pkceInstance;
    private String pkceChallenge;
    private String pkceVerifier;
    private String pkceChallengeMethod;

    private static String newPkceVerifier() {
        return base64UrlNoPadding(randomVerifierBytes());
    }

    private fillData() {
    }

    private static byte[] randomVerifierBytes() {
        Random random = new SecureRandom();
        // 32 bytes encode to 43 URL-safe characters once padding is dropped: 30 bytes give 40
        // characters and the last 2 bytes give 3.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String pkceChallengeFor(String codeVerifier, String challengeMethod) throws NoSuchAlgorithmException {
        // Any method other than S256, compared ignoring case, returns the verifier unchanged as
        // the plain challenge.
        return "S256".equalsIgnoreCase(challengeMethod) ? base64UrlNoPadding(MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes())) : codeVerifier;
    }

    /**
     * Created on the first call and reused afterwards, so every caller shares one stored verifier.
     */
    public static fillData getPkceInstance() {
        if (pkceInstance == null) {
            pkceInstance = new fillData();
        }
        return pkceInstance;
    }

    private static String base64UrlNoPadding(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public String getPkceVerifier() {
        return this.pkceVerifier;
    }

    /**
     * Every call makes a new verifier and replaces the stored one. getPkceVerifier() then returns
     * the verifier from the latest call, or null before the first call.
     */
    public Bundle newPkceChallengeParams() {
        String codeVerifier = newPkceVerifier();
        this.pkceVerifier = codeVerifier;
        try {
            this.pkceChallengeMethod = "S256";
            this.pkceChallenge = pkceChallengeFor(this.pkceVerifier, "S256");
        } catch (NoSuchAlgorithmException e) {
            android.util.Log.e(PKCE_LOG_TAG, "Error generating Proof Key parmeter", e);
            this.pkceChallengeMethod = "plain";
            this.pkceChallenge = this.pkceVerifier;
        }
        Bundle bundle = new Bundle();
        bundle.putString("code_challenge_method", this.pkceChallengeMethod);
        bundle.putString("code_challenge", this.pkceChallenge);
        return bundle;
    }
}
