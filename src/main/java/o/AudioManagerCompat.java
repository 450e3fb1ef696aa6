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

public class AudioManagerCompat extends ASN1Object
{
    private final AlgorithmIdentifier binder;
    private final KeyDerivationFunc handler;
    private final ASN1OctetString selectionArgs;
    
    public AudioManagerCompat(final AlgorithmIdentifier binder, final KeyDerivationFunc handler, final byte[] array) {
        this.binder = binder;
        this.handler = handler;
        this.selectionArgs = new DEROctetString(Arrays.clone(array));
    }
    
    public static AudioManagerCompat valueOf(final Object o) {
        if (o instanceof AudioManagerCompat) {
            return (AudioManagerCompat)o;
        }
        if (o != null) {
            return new AudioManagerCompat(ASN1Sequence.getInstance(o));
        }
        return null;
    }
    
    public AlgorithmIdentifier getBinder() {
        return this.binder;
    }
    
    public byte[] getSelectionArgsBytes() {
        return Arrays.clone(this.selectionArgs.getOctets());
    }
    
    @Override
    public ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector list = new ASN1EncodableVector(3);
        list.add(this.binder);
        list.add(this.handler);
        list.add(this.selectionArgs);
        return new DERSequence(list);
    }
    
    public KeyDerivationFunc getHandler() {
        return this.handler;
    }
    
    private AudioManagerCompat(final ASN1Sequence sequence) {
        this.binder = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        this.handler = KeyDerivationFunc.getInstance(sequence.getObjectAt(1));
        this.selectionArgs = ASN1OctetString.getInstance(sequence.getObjectAt(2));
    }
}
