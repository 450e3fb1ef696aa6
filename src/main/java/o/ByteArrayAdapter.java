/*
 * Implements ArrayAdapterInterface for byte arrays: newArray and getArrayLength delegate to the
 * static allocate and sizeOf, and getTag gives the pool name.
 */
package o;

/**
 * An adapter for byte arrays, where each element takes one byte.
 */
public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public Object newArray(int size) {
    return allocate(size);
  }

  @Override
  public int getArrayLength(Object array) {
    // The cast throws ClassCastException when given anything but a byte array.
    return sizeOf((byte[])array);
  }

  public static int sizeOf(byte[] array) {
    return array.length;
  }

  public static byte[] allocate(int size) {
    return new byte[size];
  }
}
