/*
 * A sequence element encoded with indefinite length. Its size counts end-of-contents bytes, and
 * its conversions return the indefinite kinds of external, octet string and set, while a bit
 * string comes from the derived form.
 */
package o;

import java.io.IOException;

public class IndefiniteSequence extends EncodedSequence {
  public IndefiniteSequence() {
  }

  public IndefiniteSequence(EncodedElement element) {
    super(element);
  }

  public IndefiniteSequence(ElementVector vector) {
    super(vector);
  }

  @Override
  BitStringElement toBitString() {
    // Goes through toDerived, so the result is whatever that form's toBitString returns.
    return ((EncodedSequence) toDerived()).toBitString();
  }

  @Override
  ExternalElement toExternal() {
    return new IndefiniteExternal(false, externalContent());
  }

  @Override
  OctetStringElement toOctetString() {
    return new IndefiniteOctetString(octetStrings());
  }

  @Override
  SetElement toSet() {
    return new IndefiniteSet(elementsCopy());
  }

  /**
   * With the tag, 1 tag byte, 1 length byte and 2 end-of-contents bytes make 4; without it, 3.
   * Each element adds its tagged length: two 5-byte elements give 4 + 10 = 14.
   */
  @Override
  int getEncodedLength(boolean z) throws IOException {
    int i;
    if (z) {
      i = 4;
    } else {
      i = 3;
    }
    int length = elements.length;
    for (int i2 = 0; i2 < length; i2++) {
      // Each element counts its own tag, whatever z is.
      i += elements[i2].invoke().getEncodedLength(true);
    }
    return i;
  }

  @Override
  void encode(EncodingStream stream, boolean z) throws IOException {
    // Passes z, the fixed tag value 48 and the elements on to writeEncoding.
    stream.writeEncoding(z, 48, elements);
  }
}
