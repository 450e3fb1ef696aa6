/*
 * Computes a MAC over a record header and fragment with a DigestAlgorithm, cut to the tag length.
 * On encrypt it also feeds extra blocks into the digest, chosen by comparing padding length with
 * data length, and then resets the digest. The constructor derives tag length, block size and
 * counter size from the spec and the digest. encrypt calls computeMac first, and the extra updates
 * run on whatever state computeMac leaves in the digest.
 */
package o;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsUtils;

public class CcmEncryptor implements AeadCipher {
    protected final CipherSpec spec;
    protected final DigestAlgorithm algorithm;
    protected final int tagLength;
    protected final int blockSize;
    protected final int counterSize;

    /**
     * The extended flag caps the tag at 10 bytes, so a 20-byte MAC gives 10 while an 8-byte MAC
     * stays 8.
     */
    protected static int computeTagLength(CipherSpec spec, MacParams params) {
        int tagLength = params.getMacLength();
        return spec.getAlgorithmParams().isExtended() ? Math.min(tagLength, 10) : tagLength;
    }

    public CcmEncryptor(CipherSpec spec, DigestAlgorithm algorithm) {
        this.spec = spec;
        this.algorithm = algorithm;

        // The digest itself serves as the MacParams here.
        this.tagLength = computeTagLength(spec, algorithm);
        this.blockSize = algorithm.getBlockSize();
        // Legacy specs with a 20-byte MAC use a counter size of 4. Otherwise it is one eighth of
        // the block size, so a 64-byte block gives 8.
        if (CcmUtils.isLegacy(spec) && algorithm.getMacLength() == 20) {
            this.counterSize = 4;
        } else {
            this.counterSize = blockSize / 8;
        }
    }

    protected byte[] trimMac(byte[] mac) {
        // Returns the MAC unchanged when it fits, otherwise a copy cut to tagLength bytes.
        return mac.length <= tagLength ? mac : ArrayUtils.copyOf(mac, tagLength);
    }

    @Override
    public int getMacSize() {
        return tagLength;
    }

    @Override
    public byte[] computeMac(long seq, short type, byte[] fragment, int offset, int length) {
        // Build the MAC header
        ProtocolVersion flags = spec.getFlags();
        boolean isSmall = flags.isSSL();
        // The header is 8 bytes of sequence, 1 of type, an optional 2 bytes of flags, then 2 of
        // length. That makes 11 bytes for small specs and 13 otherwise.
        int headerLength = isSmall ? 11 : 13;
        byte[] tagIv = new byte[headerLength];

        // Layout: sequence in bytes 0 to 7 and type in byte 8. Flags take bytes 9 and 10 when
        // present, and the length fills the last two bytes.
        TlsUtils.writeUint64(seq, tagIv, 0);
        TlsUtils.writeUint8(type, tagIv, Long.BYTES);
        if (!isSmall) {
            TlsUtils.writeVersion(flags, tagIv, Long.BYTES + Byte.BYTES);
        }
        TlsUtils.writeUint16(length, tagIv, headerLength - 2);

        // Authenticate data
        algorithm.update(tagIv, 0, tagIv.length);
        algorithm.update(fragment, offset, length);

        return trimMac(algorithm.doFinal());
    }

    protected int blocksFor(int length) {
        // Counts whole blocks after adding counterSize. With blockSize 64 and counterSize 8, a
        // length of 100 gives 1 and a length of 130 gives 2.
        return (length + counterSize) / blockSize;
    }

    @Override
    public byte[] encrypt(long seq, short type, byte[] buf, int offset, int length, int paddingLength, byte[] tmp) {
        byte[] tag = computeMac(seq, type, buf, offset, length);

        // This local shadows the tagLength field: it is 11 for legacy specs and 13 otherwise.
        int tagLength = CcmUtils.isLegacy(spec) ? Byte.BYTES + Long.BYTES + Short.BYTES : Byte.BYTES + Long.BYTES + Short.BYTES + Short.BYTES;
        // Feeds one block of tmp for each extra block that the padding reaches beyond the data. A
        // count of 3 blocks against 1 gives two updates, and a zero or negative difference gives
        // none.
        for (int i = blocksFor(tagLength + paddingLength) - blocksFor(tagLength + length); --i >= 0;) {
            algorithm.update(tmp, 0, blockSize);
        }
        algorithm.update(tmp, 0, 1);
        // The reset comes last so that the next computeMac starts from a clean digest.
        algorithm.reset();

        return tag;
    }
}
