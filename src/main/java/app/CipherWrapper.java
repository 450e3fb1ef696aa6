package app;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Exceptions;

/**
 * BlockCipherEngine over a JCA Cipher that chains the IV implicitly across process calls.
 */
public class CipherWrapper
        implements BlockCipherEngine {

    private final Cipher cipher;
    private final String algorithm;
    private final boolean encrypt;
    private SecretKey key;
    private byte[] iv;

    public CipherWrapper(Cipher cipher, String algorithm, boolean encrypt) throws GeneralSecurityException {
        this.cipher = cipher;
        this.algorithm = algorithm;
        this.encrypt = encrypt;
    }

    @Override
    public void setKey(byte[] encryptionKey, int keyOffset, int keyLength) {
        // Key bytes are taken from the given range of the array.
        this.key = new SecretKeySpec(encryptionKey, keyOffset, keyLength, algorithm);
    }

    /**
     * Encrypts or decrypts data in the provided buffer.
     *
     * @param dataBuffer The buffer containing the data to encrypt or decrypt.
     * @param offset     The offset of the data in the buffer.
     * @param length     The length of the data to encrypt or decrypt.
     * @return The number of bytes written.
     */
    @Override
    public int process(byte[] dataBuffer, int offset, int length, byte[] outBuffer, int outOffset) {
        try {
            if (encrypt) {
                // Every call re-inits the cipher with the current iv; it must be set by setIv or a
                // previous call, or IvParameterSpec fails on null.
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv), null);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv), null);
            }
            // Cleared here so setIv may run again once encryption finishes; when decrypting it is
            // reset just below.
            iv = null;
            if (!encrypt) {
                // When decrypting, the last input block becomes the IV of the next call
                iv = Arrays.copyOfRange(dataBuffer, offset + length - cipher.getBlockSize(), offset + length);
            }
            // Encryption or decryption in subChunks
            int bytesWritten = 0;
            // Input goes through in 32768-byte slices; for example 70000 bytes become 32768,
            // 32768, then 4464 in the final update.
            while (length > 32768) {
                bytesWritten += cipher.update(dataBuffer, offset, 32768, outBuffer, outOffset + bytesWritten);
                length -= 32768;
                offset += 32768;
            }
            bytesWritten += cipher.update(dataBuffer, offset, length, outBuffer, outOffset + bytesWritten);


            // doFinal writes any remaining block and counts its bytes in the total.
            bytesWritten += cipher.doFinal(outBuffer, outOffset + bytesWritten);

            if (encrypt) {
                //if we did encrypting, record the last block as iv for next round
                iv = Arrays.copyOfRange(outBuffer, outOffset + bytesWritten - cipher.getBlockSize(), outOffset + bytesWritten);
            }

            return bytesWritten;
        } catch (GeneralSecurityException e) {
            throw Exceptions.illegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public void setIv(byte[] iv, int offset, int length) {
        // Only one explicit IV is allowed while one is pending; chained IVs must not be replaced.
        if (this.iv != null) {
            throw new IllegalStateException("unexpected reinitialization of an implicit-IV cipher");
        }
        this.iv = Arrays.copyOfRange(iv, offset, offset + length);
    }

    @Override
    public int getBlockSize() {
        return cipher.getBlockSize();
    }

}
