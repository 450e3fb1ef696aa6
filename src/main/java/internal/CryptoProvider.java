/*
 * The single source of randomness that EdDsaKeySigner hands to Signature.initSign.
 */
package internal;

import java.security.SecureRandom;

/**
 * The crypto a TLS signer works with (its random source); signers are made with it.
 */
public interface CryptoProvider {
    SecureRandom getSecureRandom();
}
