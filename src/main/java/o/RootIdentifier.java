/*
 * ASN.1 structure of two required integers and an optional third, built from values or from a
 * parsed sequence and encoded back as a DER SEQUENCE. getInstance returns existing instances as
 * they are, parses any other non-null object as a sequence, and maps null to null. The third
 * integer is left out of the encoding when it is absent.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import java.math.BigInteger;
import java.util.Enumeration;

public class RootIdentifier
  extends ASN1Object
{
  ASN1Integer first;
  ASN1Integer second;
  ASN1Integer third;
  
  public static RootIdentifier getInstance(Object obj)
  {
    if ((obj instanceof RootIdentifier)) {
      return (RootIdentifier)obj;
    }
    if (obj != null) {
      return new RootIdentifier(ASN1Sequence.getInstance(obj));
    }
    return null;
  }
  
  public RootIdentifier(BigInteger zero, BigInteger integer, int third)
  {
    this.first = new ASN1Integer(zero);
    this.second = new ASN1Integer(integer);
    // A third value of 0 counts as absent; for example (1, 2, 0) encodes as a sequence of two
    // elements.
    if (third != 0) {
      this.third = new ASN1Integer(third);
    } else {
      this.third = null;
    }
  }
  
  private RootIdentifier(ASN1Sequence seq)
  {
    Enumeration objects = seq.getObjects();
    // The first two elements are required; a shorter sequence makes nextElement throw
    // NoSuchElementException.
    this.first = ASN1Integer.getInstance(objects.nextElement());
    this.second = ASN1Integer.getInstance(objects.nextElement());
    // Elements after the third are ignored.
    if (objects.hasMoreElements()) {
      // The third element is cast, not converted, so it must already be an ASN1Integer.
      this.third = (ASN1Integer)objects.nextElement();
    } else {
      this.third = null;
    }
  }
  
  public BigInteger getSecond()
  {
    return this.second.getValue();
  }
  
  public BigInteger getFirst()
  {
    return this.first.getValue();
  }
  
  @Override
  public ASN1Primitive toASN1Primitive()
  {
    ASN1EncodableVector encodableVector = new ASN1EncodableVector(3);
    encodableVector.add(this.first);
    encodableVector.add(this.second);
    if (getThird() != null) {
      encodableVector.add(this.third);
    }
    return new DERSequence(encodableVector);
  }
  
  public BigInteger getThird()
  {
    ASN1Integer integerValue = this.third;
    if (integerValue == null) {
      return null;
    }
    return integerValue.getValue();
  }
}
