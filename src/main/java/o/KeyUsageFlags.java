/*
 * Wraps an ASN.1 bit string as key usage flags. The wrapper hands back the same bit string as its
 * ASN.1 form and prints its leading bytes in hex.
 */
package o;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Wraps a ASN1BitString as key usage flags.
 */
public class KeyUsageFlags extends ASN1Object {
    /**
     * The bit string supplied at construction; toASN1Primitive returns this same object.
     */
    private ASN1BitString bits;

    private KeyUsageFlags(ASN1BitString bits) {
        this.bits = bits;
    }

    /**
     * Returns the same instance, wraps any other non-null object through ASN1BitString.from, and
     * returns null for null.
     */
    public static KeyUsageFlags from(Object obj) {
        if (obj instanceof KeyUsageFlags) {
            return (KeyUsageFlags) obj;
        }
        if (obj != null) {
            return new KeyUsageFlags(ASN1BitString.getInstance(obj));
        }
        return null;
    }

    @Override // org.bouncycastle.asn1.ASN1Object
    public ASN1Primitive toASN1Primitive() {
        return this.bits;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int i;
        byte[] bytes = this.bits.getBytes();
        // A single byte prints as its own hex value.
        if (bytes.length == 1) {
            sb = new StringBuilder();
            sb.append("KeyUsage: 0x");
            i = bytes[0] & 255;
        } else {
            sb = new StringBuilder();
            sb.append("KeyUsage: 0x");
            // With two or more bytes, bytes[1] becomes the high byte and bytes[0] the low one, so
            // {0x80, 0x01} prints 0x180; bytes past the second are ignored.
            i = ((bytes[1] & 255) << 8) | (bytes[0] & 255);
        }
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }
}
