/*
 * Models a tree of typed boxes: a ContainerBox holds lists of child LeafBoxes and nested
 * ContainerBoxes, while a LeafBox wraps its payload in a ParsableByteArray. Each box carries a
 * 32-bit int type that typeToString renders as four characters. Lookups on a container return the
 * first direct child whose type matches, or null.
 */
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class Box {
  public final int type;

  public Box(int type) {
    this.type = type;
  }

  public String toString() {
    return typeToString(type);
  }

  /**
   * Takes each byte from most to least significant as one char, so 0x41424344 gives "ABCD".
   */
  public static String typeToString(int type) {
    return "" +
            (char) ((type >> 24) & 0xFF) +
            (char) ((type >> 16) & 0xFF) +
            (char) ((type >> 8) & 0xFF) +
            (char) (type & 0xFF);
  }

  /**
   * Splits a packed int: the low 24 bits here, the high 8 bits in versionOf; for 0x01000010,
   * sizeOf gives 16 and versionOf gives 1.
   */
  public static int sizeOf(int size) {
    return size & 0xFFFFFF;
  }

  public static int versionOf(int size) {
    return (size >> 24) & 0xFF;
  }

  static final class ContainerBox extends Box {
    public final long largeSize;

    public final List<LeafBox> leaves;
    public final List<ContainerBox> containers;

    public ContainerBox(int type, long largeSize) {
      super(type);
      this.largeSize = largeSize;

      leaves = new ArrayList<>();
      containers = new ArrayList<>();
    }

    public void addLeaf(LeafBox leaf) {
      leaves.add(leaf);
    }

    public void addContainer(ContainerBox container) {
      containers.add(container);
    }

    /**
     * Linear scan in insertion order that looks only at direct children; a later leaf with the
     * same type is never returned.
     */
    public LeafBox getLeaf(int type) {
      int size = leaves.size();
      for (int i = 0; i < size; i++) {
        LeafBox l = leaves.get(i);
        if (l.type == type) {
          return l;
        }
      }
      return null;
    }

    public ContainerBox getContainer(int type) {
      int size = containers.size();
      for (int i = 0; i < size; i++) {
        ContainerBox c = containers.get(i);
        if (c.type == type) {
          return c;
        }
      }
      return null;
    }

    public String toString() {
      return typeToString(this.type) + " leaves: " + Arrays.toString(leaves.toArray())
              + " containers: " + Arrays.toString(containers.toArray());
    }
  }

  static final class LeafBox extends Box {
    public final ParsableByteArray data;

    public LeafBox(int type, ParsableByteArray data) {
      super(type);
      this.data = data;
    }
  }
}
