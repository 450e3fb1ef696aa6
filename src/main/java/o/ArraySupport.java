package o;

final class ArraySupport {
  static final int length(Object[] array) {
    return array.length;
  }

  // byte offset of the slot for a circular index, masked to the array capacity
  static final long modifiedCalcCircularRefElementOffset(long idx, long mask) {
    return UnsafeSupport.REF_ARRAY_BASE + ((idx & mask) << UnsafeSupport.REF_ELEMENT_SHIFT - 1);
  }
}
