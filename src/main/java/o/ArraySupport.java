package o;

import org.jctools.util.UnsafeRefArrayAccess;

final class ArraySupport {
  static final int length(Object[] array) {
    return array.length;
  }

  // byte offset of the slot for a circular index, masked to the array capacity; index and mask are both
  // doubled (the low bit is kept for a flag), so the element shift is one less
  static final long modifiedCalcCircularRefElementOffset(long idx, long mask) {
    return UnsafeRefArrayAccess.REF_ARRAY_BASE + ((idx & mask) << UnsafeRefArrayAccess.REF_ELEMENT_SHIFT - 1);
  }
}
