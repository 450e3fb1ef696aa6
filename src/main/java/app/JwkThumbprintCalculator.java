package app;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.StandardCharset;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import net.minidev.json.JSONObject;

/**
 * JWK thumbprint utilities.
 */
public final class JwkThumbprintCalculator {

    /**
     * Computes the thumbprint of the specified JWK.
     * @param hashAlg   The hash algorithm.
     * @param jwk       The JWK.
     */
    public static Base64URL computeThumbprint(final String hashAlg, final JWK jwk)
            throws JOSEException {

        return computeThumbprint(hashAlg, jwk.getRequiredParams());
    }

	/**
	 * Computes the thumbprint from the JSON form of the JWK's required parameters.
	 *
	 * @param hashAlg   The hash algorithm.
	 * @param requiredParams  The JWK's required parameters.
	 *
	 */
	public static Base64URL computeThumbprint(final String hashAlg, final LinkedHashMap<String,?> requiredParams)
		throws JOSEException {

		// The JSON text of the required parameters is what gets hashed, so its member order and
		// spacing must stay stable; a LinkedHashMap keeps insertion order.
		String canonicalForm = JSONObject.toJSONString(requiredParams);

        MessageDigest md;

        try {
            // An unknown algorithm name is rethrown as JOSEException with the cause attached.
            md = MessageDigest.getInstance(hashAlg);

        } catch (NoSuchAlgorithmException e) {

            throw new JOSEException("Couldn't compute JWK thumbprint: Unsupported hash algorithm: " + e.getMessage(), e);
        }

        md.update(canonicalForm.getBytes(StandardCharset.UTF_8));

        // The raw digest is Base64URL-encoded, so a 32-byte digest yields a 43-character
        // thumbprint.
        return Base64URL.encode(md.digest());
	}

}
