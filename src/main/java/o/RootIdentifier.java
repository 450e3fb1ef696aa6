package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class RootIdentifier
  extends EncodableBase
{
  IntegerValue first;
  IntegerValue second;
  IntegerValue third;
  
  /**
   * Returns the same object if it is already a RootIdentifier, parses any other non-null value as
   * a sequence, and returns null for null.
   */
  public static RootIdentifier getInstance(Object obj)
  {
    if ((obj instanceof RootIdentifier)) {
      return (RootIdentifier)obj;
    }
    if (obj != null) {
      return new RootIdentifier(SequenceValue.getInstance(obj));
    }
    return null;
  }
  
  public RootIdentifier(BigInteger zero, BigInteger integer, int third)
  {
    this.first = new IntegerValue(zero);
    this.second = new IntegerValue(integer);
    // A third value of 0 is stored as absent, so it is never encoded.
    if (third != 0) {
      this.third = new IntegerValue(third);
    } else {
      this.third = null;
    }
  }
  
  private RootIdentifier(SequenceValue seq)
  {
    // The first two elements are required; elements after the third are ignored.
    Enumeration objects = seq.getObjects();
    this.first = IntegerValue.getInstance(objects.nextElement());
    this.second = IntegerValue.getInstance(objects.nextElement());
    if (objects.hasMoreElements()) {
      // The third element is cast, not converted, so it must already be an IntegerValue.
      this.third = (IntegerValue)objects.nextElement();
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
  public EncodableObject invoke()
  {
    // Encodes first, second and, when present, third, in that order.
    EncodableVector encodableVector = new EncodableVector(3);
    encodableVector.add(this.first);
    encodableVector.add(this.second);
    if (getThird() != null) {
      encodableVector.add(this.third);
    }
    return new SequenceWrapper(encodableVector);
  }
  
  public BigInteger getThird()
  {
    IntegerValue integerValue = this.third;
    if (integerValue == null) {
      return null;
    }
    return integerValue.getValue();
  }
}
