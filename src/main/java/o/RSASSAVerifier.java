/*
 * Checks RSA signatures over JWS signing input with one fixed public key. verify first puts the
 * header through the critical-parameter check. It then builds a fresh JCA Signature for the
 * header's algorithm, loads the key and compares the decoded signature. Nothing is kept between
 * calls.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;
import com.nimbusds.jose.crypto.impl.RSASSA;
import com.nimbusds.jose.crypto.impl.RSASSAProvider;
import com.nimbusds.jose.util.Base64URL;

import java.security.InvalidKeyException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.Set;

/**
 * RSA JSON Web Signature (JWS) verifier.
 */
public class RSASSAVerifier extends RSASSAProvider implements JWSVerifier {


	/**
	 * The public RSA key.
	 */
	private final RSAPublicKey publicKey;

	/**
	 * Holds the header names passed to the constructor; headerPasses rejects a header whose
	 * critical ("crit") parameters are not all among them.
	 */
	private final CriticalHeaderParamsDeferral supportedAlgorithms = new CriticalHeaderParamsDeferral();


	/**
	 * Creates a new RSA JSON Web Signature (JWS) verifier.
	 *
	 * @param publicKey The public RSA key. Must not be {@code null}.
	 * @param algs      The header names handed to the header check.
	 */
	public RSASSAVerifier(final RSAPublicKey publicKey, final Set<String> algs) {

		// Rejecting a null key here means verify never reaches initVerify without a key.
		if (publicKey == null) {
			throw new IllegalArgumentException("The public RSA key must not be null");
		}

		this.publicKey = publicKey;

		// The one-argument constructor passes null here as algs.
		supportedAlgorithms.setDeferredCriticalHeaderParams(algs);
	}

	/**
	 * Creates a new RSA JSON Web Signature (JWS) verifier.
	 *
	 * @param publicKey The public RSA key. Must not be {@code null}.
	 */
	public RSASSAVerifier(final RSAPublicKey publicKey) {
		this(publicKey, null);
	}


	@Override
	public boolean verify(final JWSHeader header,
						  final byte[] signingInput,
						  final Base64URL signature)
			throws JOSEException {

		// The header check runs first. A rejected header yields false without touching the key or
		// the signature.
		if (!supportedAlgorithms.headerPasses(header)) {
			return false;
		}

		// The algorithm comes from the header, not the key, and the provider is the one set on
		// this verifier's JCA context, if any.
		Signature sig = RSASSA.getSignerAndVerifier(
				header.getAlgorithm(),
				getJCAContext().getProvider());

		try {
			sig.initVerify(publicKey);

		} catch (InvalidKeyException e) {

			// A key the Signature rejects surfaces as an exception, not as a failed verification.
			throw new JOSEException("Invalid public RSA key: " + e.getMessage(), e);
		}

		try {
			sig.update(signingInput);

			// The base64url signature is decoded to raw bytes before checking; a well-formed but
			// mismatching signature returns false.
			return sig.verify(signature.decode());

		} catch (SignatureException e) {

			// A malformed signature counts as a failed verification and is not thrown.
			return false;
		}
	}


}
