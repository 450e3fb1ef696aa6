package o;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import android.util.SparseBooleanArray;

/**
 * An Immutable SparseArray of keys with boolean values.
 */
public final class SparseBooleanSet {
  /**
   * The builder hands its array over at build and then refuses any further adds, so nothing here
   * changes this array after construction.
   */
  private final SparseBooleanArray array;

  private SparseBooleanSet(SparseBooleanArray array) {
    this.array = array;
  }

  /**
   * Gets a boolean mapped from the specified key, or false
   * if no such mapping has been made.
   */
  public boolean get(int key) {
    return array.get(key);
  }

  /**
   * Returns the number of key-value mappings that this SparseBooleanSet
   * currently stores.
   */
  public int size() {
    return array.size();
  }

  /**
   * Returns the key from the <code>index</code>th key-value mapping that this
   * SparseBooleanSet stores.
   * <p>
   * <p>The keys corresponding to indices in ascending order are guaranteed to
   * be in ascending order, e.g., <code>keyAt(0)</code> will return the
   * smallest key and <code>keyAt(valueSet.size()-1)</code> will return the
   * largest key.</p>
   */
  public int keyAt(int index) {
    // The index is checked against 0..size() before it reaches the array.
    Assertions.checkIndex(index, 0, size());
    return array.keyAt(index);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SparseBooleanSet)) {
      return false;
    }
    SparseBooleanSet other = (SparseBooleanSet) obj;
    // Below SDK 24 the set is compared by hand: the same size and the same keys in ascending
    // order. Values are not compared because the builder only ever stores true.
    if (Util.SDK_INT < 24) {
      if (size() != other.size()) {
        return false;
      }
      for (int i = 0; i < size(); i++) {
        if (keyAt(i) != other.keyAt(i)) {
          return false;
        }
      }
      return true;
    } else {
      return array.equals(other.array);
    }
  }

  @Override
  public int hashCode() {
    if (Util.SDK_INT < 24) {
      // Example for keys {2, 5}: start with 2, then 2*31+2 = 64, then 64*31+5 = 1989.
      int hashCode = size();
      for (int i = 0; i < size(); i++) {
        hashCode = hashCode * 31 + keyAt(i);
      }
      return hashCode;
    } else {
      return array.hashCode();
    }
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final SparseBooleanArray array;

    private boolean built;

    public Builder() {
      array = new SparseBooleanArray();
    }

    /**
     * Adds the key.
     */
    public Builder add(int key) {
      // Adding after build() would change a set that has already been handed out, because the
      // array is shared.
      Assertions.checkState(!built);
      // append is cheapest when keys arrive in ascending order. Adding a key that is already
      // present just keeps it mapped to true.
      array.append(key, true);
      return this;
    }

    /**
     * Adds key and value when present is true; does nothing otherwise.
     */
    public Builder add(int key, boolean present) {
      if (present) {
        return add(key);
      }
      return this;
    }

    /**
     * Adds all the given keys.
     */
    public Builder addAll(int... keys) {
      for (int key : keys) {
        add(key);
      }
      return this;
    }

    /**
     * Adds all the keys of the given set.
     */
    public Builder addAll(SparseBooleanSet keyList) {
      for (int i = 0; i < keyList.size(); i++) {
        add(keyList.keyAt(i));
      }
      return this;
    }

    public SparseBooleanSet build() {
      // build() may be called only once.
      Assertions.checkState(!built);
      built = true;
      return new SparseBooleanSet(array);
    }
  }
}
