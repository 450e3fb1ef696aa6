/*
 * Holds three int arrays and a count; each array getter returns ArrayUtils.copyOf of its field
 * rather than the field, while getCount returns the count directly.
 */
package o;

public class IntArrayHolder {
   private int[] buffer;
   private int count;
   private int[] data;
   private int[] table;

   public int[] getBuffer() {
      return ArrayUtils.copyOf(this.buffer);
   }

   public int getCount() {
      return this.count;
   }

   public int[] getTable() {
      return ArrayUtils.copyOf(this.table);
   }

   public int[] getData() {
      return ArrayUtils.copyOf(this.data);
   }
}
