/*
 * ASN.1 structure pairing an AlgorithmIdentifier with an octet-string payload, encoded as a
 * two-element DER SEQUENCE; from accepts an existing instance or any sequence-convertible object.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Arrays;

public class BinderRequest extends ASN1Object
{
  private final AlgorithmIdentifier binder;

  private final ASN1OctetString payload;

  public BinderRequest(AlgorithmIdentifier serviceBinder, byte[] bytes)
  {
    binder = serviceBinder;
    // Copies the input so later changes to the caller's array leave the payload unchanged.
    payload = new DEROctetString(Arrays.clone(bytes));
  }

  private BinderRequest(ASN1Sequence sequence)
  {
    // Element 0 must be the identifier and element 1 the octets, the order toASN1Primitive writes.
    binder = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
    payload = ASN1OctetString.getInstance(sequence.getObjectAt(1));
  }

  public static BinderRequest from(Object object)
  {
    if ((object instanceof BinderRequest))
      return (BinderRequest)object;
    if (object != null)
      return new BinderRequest(ASN1Sequence.getInstance(object));
    // Null input yields null rather than an exception.
    return null;
  }

  public byte[] toBytes()
  {
    // Returns a copy so callers cannot modify the stored octets.
    return Arrays.clone(payload.getOctets());
  }

  public AlgorithmIdentifier getBinder()
  {
    return binder;
  }

  @Override
  public ASN1Primitive toASN1Primitive()
  {
    ASN1EncodableVector elements = new ASN1EncodableVector(2);
    elements.add(binder);
    elements.add(payload);
    return new DERSequence(elements);
  }
}
