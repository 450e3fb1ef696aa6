package o;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.AAD;
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;
import com.nimbusds.jose.crypto.impl.CipherHelper;
import com.nimbusds.jose.crypto.impl.CompositeKey;
import com.nimbusds.jose.crypto.impl.HMAC;
import com.nimbusds.jose.crypto.impl.LegacyConcatKDF;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.ByteUtils;

import java.nio.ByteBuffer;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AuthenticatedEncryption {

    // Counters stepped on each call to drive the branch predicates
    private static int flowCounter;
    // Key used to decode the obfuscated strings
    private static long stringKey = 996553948628521505L;
    private static int flowSeed = 1;



    /**
     * Fills a new byte array from the given random generator.
     *
     * @param random The random generator to use.
     *
     * @return The random bytes.
     */
    public static byte[] randomBytes(final SecureRandom random) {

        byte[] bytes;

        int i = flowSeed + 79;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            bytes = new byte[ByteUtils.byteLength(128)];
            random.nextBytes(bytes);
        } else {
            bytes = new byte[ByteUtils.byteLength(3487)];
            random.nextBytes(bytes);
        }

        return bytes;
    }


    /**
     * Creates a new cipher initialised with the given key and IV.
     *
     * @param encKey        The encryption key.
     * @param forEncryption {@code true} for encryption, {@code false} for
     *                      decryption.
     * @param iv            The initialisation vector.
     * @param provider      The Java security provider to use.
     *
     * @return The cipher, ready for encryption or decryption.
     * 
     * @throws JOSEException If the cipher couldn't be set up.
     */
    private static Cipher createCipher(final SecretKey encKey, 
                                       final boolean forEncryption,
                                       final byte[] iv,
                                       final Provider provider)
            throws JOSEException {

        Cipher cipher;

        try {
            cipher = CipherHelper.getInstance(stringFrom(new char[]{}, -(byte) KeyEvent.getModifierMetaStateMask()).intern(), provider);
            SecretKeySpec secret = new SecretKeySpec(encKey.getEncoded(), stringFrom(new char[]{}, 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            if (!forEncryption) {
                cipher.init(2, secret, ivSpec);
            } else {
                int i = flowSeed + 77;
                flowCounter = i % 128;
                cipher.init(1, secret, ivSpec);
            }
        } catch (Exception e) {

            // Cannot set up cipher
            throw new JOSEException(e.getMessage(), e);
        }

        int i = flowCounter + 79;
        flowSeed = i % 128;
        return cipher;
    }


    /**
     * Encrypts the clear text.
     *
     * @param encKey    The encryption key.
     * @param iv        The initialisation vector.
     * @param clearText The clear text.
     * @param provider  The Java security provider to use.
     *
     * @return The cipher text.
     * 
     * @throws JOSEException If the cipher couldn't be set up or used.
     */
    public static byte[] encrypt(final SecretKey encKey, 
                                 final byte[] iv, 
                                 final byte[] clearText,
                                 final Provider provider)
            throws JOSEException {

        Cipher cipher;
        int i = flowCounter + 119;
        flowSeed = i % 128;
        if (i % 2 == 0) {
             cipher = createCipher(encKey, true, iv, provider);
        } else {
            cipher = createCipher(encKey, true, iv, provider);
        }

        byte[] bytes;
        try {
            bytes = cipher.doFinal(clearText);
        } catch (Exception e) {

            // Cannot encrypt
            throw new JOSEException(e.getMessage(), e);
        }
        int j = flowCounter + 69;
        flowSeed = j % 128;
        return bytes;
    }


    /**
     * Encrypts the clear text and computes an authentication tag over the
     * additional data, the IV and the cipher text.
     *
     * @param encKey    The composite key.
     * @param initVector The initialisation vector.
     * @param clearText The clear text.
     * @param aad The additional authenticated data.
     * @param encryptionProvider The Java security provider used for
     *                           encryption.
     * @param macProvider        The Java security provider used for the
     *                           authentication tag.
     *
     * @return The cipher text and authentication tag.
     * 
     * @throws JOSEException If encryption or tag computation failed.
     */
    public static AuthenticatedCipherText encryptAndTag(final SecretKey encKey,
                                                      final byte[] initVector,
                                                      final byte[] clearText,
                                                      final byte[] aad,
                                                      final Provider encryptionProvider,
                                                      final Provider macProvider)
        throws JOSEException {

        CompositeKey helper = new CompositeKey(encKey);

        // Encrypted content
        byte[] cipherText = encrypt(helper.getAESKey(), initVector, clearText, encryptionProvider);

        byte[] al = AAD.computeLength(aad);

        byte[] macInput = ByteBuffer.allocate(aad.length + initVector.length + cipherText.length + al.length)
                .put(aad)
                .put(initVector)
                .put(cipherText)
                .put(al)
                .array();

        SecretKey macKey = helper.getMACKey();

        byte[] tag = HMAC.compute(macKey, macInput, macProvider);

        // Truncated authentication tag
        tag = Arrays.copyOf(tag, helper.getTruncatedMACByteLength());

        AuthenticatedCipherText authEnc = new AuthenticatedCipherText(cipherText, tag);

        int i = flowCounter + 107;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 96 / 0;
        }
        return authEnc;
    }


	/**
	 * Encrypts the clear text and computes an authentication tag, deriving
	 * the keys from the JWE header parameters.
	 *
	 * @param header    The JWE header.
	 * @param secretKey The secret key.
	 * @param encodedParsedHeader The encoded value placed after the header
	 *                  in the authenticated input.
	 * @param initVector The initialisation vector.
	 * @param clearText The clear text.
	 * @param encryptionProvider The Java security provider used for
	 *                           encryption.
	 * @param macProvider        The Java security provider used for the
	 *                           authentication tag.
	 *
	 * @return The cipher text and authentication tag.
	 * 
	 * @throws JOSEException If encryption or tag computation failed.
	 */
	public static AuthenticatedCipherText encryptWithHeader(final JWEHeader header,
                                                           final SecretKey secretKey,
                                                           final Base64URL encodedParsedHeader,
                                                           final byte[] initVector,
                                                           final byte[] clearText,
                                                           final Provider encryptionProvider,
                                                           final Provider macProvider)
		throws JOSEException {

        int i = flowCounter + 7;
        flowSeed = i % 128;
        byte[] parsedApu = null;
        byte[] parsedParams;
        if (header.getCustomParam("") instanceof String) {
            parsedParams = new Base64URL((String) header.getCustomParam("")).decode();
        } else {
            int j = flowSeed + 21;
            flowCounter = j % 128;
            parsedParams = null;
        }

        if (header.getCustomParam("") instanceof String) {
            parsedApu = new Base64URL((String) header.getCustomParam("")).decode();
        }

		SecretKey cek = LegacyConcatKDF.generateCEK(secretKey, header.getEncryptionMethod(), parsedParams, parsedApu);
		
		final byte[] presentedCiphertext = encrypt(cek, initVector, clearText, encryptionProvider);
		
		byte[] presentedAuthTag = HMAC.compute(
			LegacyConcatKDF.generateCIK(secretKey, 
                                              header.getEncryptionMethod(), 
                                              parsedParams, 
                                              parsedApu),
			(header.toBase64URL().toString() + "." +
			 encodedParsedHeader.toString() + "." +
			 Base64URL.encode(initVector).toString() + "." +
			 Base64URL.encode(presentedCiphertext)).getBytes(), macProvider);

		return new AuthenticatedCipherText(presentedCiphertext, presentedAuthTag);
	}

    // Decodes an obfuscated string; the first four chars serve as the XOR header
    private static String stringFrom(char[] ac, int length) {
        synchronized (getInterpolatedFraction.valueOf) {
            char[] target = getInterpolatedFraction.Instrument(stringKey, ac, length);
            getInterpolatedFraction.InstrumentAction = 4;
            while (getInterpolatedFraction.InstrumentAction < target.length) {
                getInterpolatedFraction.Instrument = getInterpolatedFraction.InstrumentAction - 4;
                target[getInterpolatedFraction.InstrumentAction] = (char) (int) (target[getInterpolatedFraction.InstrumentAction] ^ target[getInterpolatedFraction.InstrumentAction % 4] ^ getInterpolatedFraction.Instrument * stringKey);
                getInterpolatedFraction.InstrumentAction++;
            }
            return new String(target, 4, target.length - 4);
        }
    }

}
