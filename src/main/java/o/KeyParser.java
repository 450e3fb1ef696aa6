package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public interface KeyParser {


	/**
	 * Parses the specified private key.
	 *
	 * @param privateKeyData The private key data.
	 *
	 * @return The private key.
	 *
	 * @throws IOException Private key parsing failed.
	 */
	public PrivateKey parsePrivateKey(final PrivateKeyInfo privateKeyData)
		throws IOException;
	
	
	/**
	 * Parses the specified public key.
	 *
	 * @param publicKeyData The public key data.
	 *
	 * @return The public key.
	 *
	 * @throws IOException Public key parsing failed.
	 */
	public PublicKey parsePublicKey(final SubjectPublicKeyInfo publicKeyData)
		throws IOException;
}
