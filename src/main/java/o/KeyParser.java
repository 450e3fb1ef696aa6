package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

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
	public PrivateKey parsePrivateKey(final MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$1 privateKeyData)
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
	public PublicKey parsePublicKey(final isEnabledNotificationListener publicKeyData)
		throws IOException;
}
