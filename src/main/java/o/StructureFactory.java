/*
 * Turns a vector of ASN.1 elements into a BERSequence, the indefinite-length form of a constructed
 * sequence.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.BERSequence;

/**
 * Builds the loaded form of an indefinite-length (BER) constructed encoding from its elements.
 */
final class StructureFactory {
    private StructureFactory() {
    }

    static ASN1Primitive create(ASN1EncodableVector elements) {
        // Elements keep the vector's order; an empty vector gives an empty sequence.
        return new BERSequence(elements);
    }
}
