/*
 * Reports its MAC size and computes a MAC per record from sequence number, record type and a byte
 * range.
 */
package o;

/**
 * A record MAC (CcmEncryptor is one): the MAC size, the MAC of a record, and the MAC computed while
 * padding the digest work of an encrypted record.
 */
public interface AeadCipher {
    int getMacSize();

    byte[] computeMac(long seq, short type, byte[] fragment, int offset, int length);

    byte[] encrypt(long seq, short type, byte[] buf, int offset, int length, int paddingLength, byte[] tmp);
}
