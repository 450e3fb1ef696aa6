/*
 * Immutable rectangle made of four int edges; note that the constructor takes them in left, top,
 * right, bottom order.
 */
package o;

final class Bounds {
   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   public Bounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
