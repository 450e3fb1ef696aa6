/*
 * Returns System.nanoTime, a monotonic reading meant for measuring elapsed time.
 */
package o;

final class Clock {
  static long nowNanos() {
    return System.nanoTime();
  }
}
