/*
 * Represents an ASN.1 SEQUENCE of exactly two elements, an OCTET STRING seed followed by an
 * INTEGER counter. Instances are built from raw values or parsed through from, and toASN1Primitive
 * writes the fields back as DER in the same order that parsing reads them.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

import java.math.BigInteger;

public class SeededCounter extends ASN1Object {
    private ASN1OctetString seed;

    private ASN1Integer counter;

    private SeededCounter(ASN1Sequence sequence) {
        // Any other element count is rejected before either field is read.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }

        this.seed = ASN1OctetString.getInstance(sequence.getObjectAt(0));
        this.counter = ASN1Integer.getInstance(sequence.getObjectAt(1));
    }

    public SeededCounter(byte[] seed, int counter) {
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }

        this.seed = new DEROctetString(seed);
        this.counter = new ASN1Integer(counter);
    }

    /**
     * Passes an existing instance through unchanged, parses anything else that is non-null as a
     * sequence, and returns null for null input.
     */
    public static SeededCounter from(Object der) {
        if (der instanceof SeededCounter) {
            return (SeededCounter) der;
        } else if (der != null) {
            return new SeededCounter(ASN1Sequence.getInstance(der));
        }

        return null;
    }

    public BigInteger getCounter() {
        return counter.getValue();
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(this.seed);
        v.add(this.counter);

        return new DERSequence(v);
    }

    /**
     * Gives only the seed's raw octets, not the encoding of the whole sequence.
     */
    public byte[] toBytes() {
        return seed.getOctets();
    }
}
