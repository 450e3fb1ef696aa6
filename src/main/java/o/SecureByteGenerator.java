/*
 * Produces random bytes from a BouncyCastle SP 800-90A hash DRBG over SHA-512, with entropy drawn
 * from a supplied SecureRandom.
 */
package o;

import java.security.SecureRandom;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

class SecureByteGenerator implements RandomBytesSource
{
    private final SP800SecureRandom random;
    
    SecureByteGenerator(final SecureRandom secureRandom, final byte[] array) {
        // A 32-byte nonce comes from the same SecureRandom, and the array argument becomes the
        // personalization string.
        final byte[] array2 = new byte[32];
        secureRandom.nextBytes(array2);
        this.random = new SP800SecureRandomBuilder(secureRandom, false).setPersonalizationString(array).buildHash(new SHA512Digest(), array2, false);
    }
    
    @Override
    public byte[] generate(final int n) {
        // Each call returns a new array; a negative n fails when the array is created.
        final byte[] array = new byte[n];
        this.random.nextBytes(array);
        return array;
    }
}
