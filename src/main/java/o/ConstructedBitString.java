/*
 * Represents a BER bit string whose contents array begins with one pad byte followed by data
 * bytes, and writes it either as one primitive element or in constructed, indefinite-length form.
 * It is built either from raw contents plus a segment size, or from nested bit strings. For nested
 * strings, concatenate merges them into one contents array and the originals are kept for
 * encoding. encodeConstructed picks the form: it is always constructed when there are nested
 * strings, and otherwise only when contents exceed the segment size. encodedLength must mirror
 * encode byte for byte, so any change to how segments are split has to be made in both.
 */
package o;

import java.io.IOException;

public class ConstructedBitString extends BitStringBase {
    /**
     * Holds the original nested strings when built from elements. It is null for the raw-bytes
     * constructors, which instead split contents by segmentSize.
     */
    private final BitStringBase[] nestedStrings;
    /**
     * Maximum content bytes per primitive segment, pad byte included, so each segment carries
     * segmentSize - 1 data bytes. It must be above 1 for the segment arithmetic to work.
     */
    private final int segmentSize;

    // Joins the nested bit strings; only the last one may carry pad bits.
    static byte[] concatenate(BitStringBase[] elements) {
        int index = 0;
        // With no elements the result is a lone zero pad byte, which is an empty bit string.
        if (elements.length == 0) {
            return new byte[]{0};
        }
        if (elements.length == 1) {
            // A single element's contents array is returned as is, not copied, so it stays shared
            // with that element.
            return elements[0].contents;
        }
        // Sizing pass: each leading element adds its data bytes without its pad byte, and a
        // nonzero pad byte on any of them throws.
        int length = elements.length - 1;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            byte[] bytes = elements[i2].contents;
            if (bytes[0] != 0) {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
            i += bytes.length - 1;
        }
        byte[] bytes2 = elements[length].contents;
        byte b = bytes2[0];
        // The result is the last element's pad byte plus every element's data bytes. For example,
        // {0,A,B} and {3,C} give {3,A,B,C}.
        byte[] bArr = new byte[i + bytes2.length];
        bArr[0] = b;
        int i3 = 1;
        // Copies data bytes from every element, the last one included, skipping each element's
        // leading pad byte.
        while (index < elements.length) {
            byte[] bytes3 = elements[index].contents;
            int length2 = bytes3.length - 1;
            System.arraycopy(bytes3, 1, bArr, i3, length2);
            i3 += length2;
            index++;
        }
        return bArr;
    }

    public ConstructedBitString(byte[] bArr, int i) {
        // Uses the default segment size of 1000.
        this(bArr, i, 1000);
    }

    public ConstructedBitString(byte[] bArr, int i, int i2) {
        super(bArr, i);
        this.nestedStrings = null;
        this.segmentSize = i2;
    }

    public ConstructedBitString(BitStringBase[] elements) {
        this(elements, 1000);
    }

    public ConstructedBitString(BitStringBase[] elements, int i) {
        // contents becomes the merged bytes from concatenate, while the kept elements drive the
        // constructed encoding.
        super(concatenate(elements), false);
        this.nestedStrings = elements;
        this.segmentSize = i;
    }

    @Override
    int encodedLength(boolean z) throws IOException {
        if (!encodeConstructed()) {
            return EncodingHelper.encodedLength(z, this.contents.length);
        }
        // The base of 4 or 3 covers what encode writes around the segments: z adds one identifier
        // byte, plus the 0x80 indefinite-length byte and the two closing zero bytes.
        int length = z ? 4 : 3;
        if (this.nestedStrings != null) {
            int i = 0;
            while (true) {
                BitStringBase[] nested = this.nestedStrings;
                if (i >= nested.length) {
                    break;
                }
                length += nested[i].encodedLength(true);
                i++;
            }
        } else {
            byte[] bArr = this.contents;
            if (bArr.length >= 2) {
                // i3 counts the full segments of segmentSize - 1 data bytes, and the last segment
                // gets the rest plus the pad byte. Using length - 2 keeps an exact multiple from
                // leaving an empty last segment. E.g. segmentSize 1000 and contents 2500 give i3 =
                // 2498/999 = 2 and a last segment of 2500 - 1998 = 502 bytes. With contents 1999,
                // i3 = 1 and the last segment is 1000.
                int length2 = bArr.length - 2;
                int i2 = this.segmentSize;
                int i3 = length2 / (i2 - 1);
                byte[] bArr2 = this.contents;
                return length + (i3 * EncodingHelper.encodedLength(true, i2)) + EncodingHelper.encodedLength(true, bArr2.length - (i3 * (this.segmentSize - 1)));
            }
        }
        return length;
    }

    @Override
    void encode(BerOutput output, boolean z) throws IOException {
        if (!encodeConstructed()) {
            EncodingHelper.writePrimitive(output, z, this.contents, 0, this.contents.length);
            return;
        }
        output.writeIdentifier(z, 35);
        // 0x80 opens an indefinite length, and the two zero bytes written at the end close it.
        output.write(128);
        BitStringBase[] nested = this.nestedStrings;
        if (nested != null) {
            // Nested strings are written as given, not re-split by segmentSize.
            output.writeElements(nested);
        } else {
            byte[] bArr = this.contents;
            if (bArr.length >= 2) {
                byte b = bArr[0];
                int length = bArr.length - 1;
                // i is the data bytes per segment, and length2 counts the data bytes still to
                // write, so each segment starts at offset contents.length - length2.
                int i = this.segmentSize - 1;
                int length2 = length;
                // Emit full segments first; the pad byte goes only on the last one.
                while (true) {
                    if (length2 <= i) {
                        break;
                    }
                    EncodingHelper.writePadded(output, true, (byte) 0, this.contents, this.contents.length - length2, i);
                    length2 -= i;
                }
                // The last segment carries the remaining 1 to i data bytes with the real pad byte
                // b. E.g. 2499 data bytes with i = 999 are written as 999, 999, then 501.
                EncodingHelper.writePadded(output, true, b, this.contents, this.contents.length - length2, length2);
            }
        }
        output.write(0);
        output.write(0);
    }

    @Override
    boolean encodeConstructed() {
        if (this.nestedStrings != null) {
            return true;
        }
        // Raw contents stay primitive up to segmentSize bytes, so 1000 bytes with the default size
        // encode as one element.
        return this.contents.length > this.segmentSize;
    }
}
