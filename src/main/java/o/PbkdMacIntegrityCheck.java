/*
 * Holds an ASN.1 structure of three parts: a MAC algorithm identifier, a key derivation function
 * and the MAC bytes. It converts between that structure and its DER sequence form. valueOf parses
 * through the private sequence constructor, which reads the elements by position, and
 * toASN1Primitive writes them back in the same order.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Arrays;

public class PbkdMacIntegrityCheck extends ASN1Object
{
    private final AlgorithmIdentifier macAlgorithm;
    private final KeyDerivationFunc pbkdAlgorithm;
    private final ASN1OctetString mac;
    
    public PbkdMacIntegrityCheck(final AlgorithmIdentifier macAlgorithm, final KeyDerivationFunc pbkdAlgorithm, final byte[] array) {
        this.macAlgorithm = macAlgorithm;
        this.pbkdAlgorithm = pbkdAlgorithm;
        // The array is cloned before it is wrapped, so later changes to the caller's array do not
        // reach the stored MAC, and getMac hands out a fresh clone.
        this.mac = new DEROctetString(Arrays.clone(array));
    }
    
    /**
     * An existing instance is returned as is and null gives null. Any other input goes through
     * ASN1Sequence.getInstance, which throws for objects it cannot read as a sequence.
     */
    public static PbkdMacIntegrityCheck valueOf(final Object o) {
        if (o instanceof PbkdMacIntegrityCheck) {
            return (PbkdMacIntegrityCheck)o;
        }
        if (o != null) {
            return new PbkdMacIntegrityCheck(ASN1Sequence.getInstance(o));
        }
        return null;
    }
    
    public AlgorithmIdentifier getMacAlgorithm() {
        return this.macAlgorithm;
    }
    
    public byte[] getMac() {
        return Arrays.clone(this.mac.getOctets());
    }
    
    @Override
    public ASN1Primitive toASN1Primitive() {
        // The element order (MAC algorithm, key derivation, MAC) must match the indexes 0, 1 and 2
        // that the sequence constructor reads.
        final ASN1EncodableVector list = new ASN1EncodableVector(3);
        list.add(this.macAlgorithm);
        list.add(this.pbkdAlgorithm);
        list.add(this.mac);
        return new DERSequence(list);
    }
    
    public KeyDerivationFunc getPbkdAlgorithm() {
        return this.pbkdAlgorithm;
    }
    
    /**
     * Reads the elements by position only, so a sequence in any other order fails in the
     * getInstance calls.
     */
    private PbkdMacIntegrityCheck(final ASN1Sequence sequence) {
        this.macAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        this.pbkdAlgorithm = KeyDerivationFunc.getInstance(sequence.getObjectAt(1));
        this.mac = ASN1OctetString.getInstance(sequence.getObjectAt(2));
    }
}
