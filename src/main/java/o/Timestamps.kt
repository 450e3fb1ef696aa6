/*
 * Reads the wall clock and measures time left: snapshot(now + 5000) gives about 5000.
 */
package o

/** Wall-clock times for the chat events. */
object Timestamps {
  @JvmStatic
  fun now(): Long = System.currentTimeMillis()

  /** Milliseconds from now until the given time (negative once it has passed). */
  @JvmStatic
  fun snapshot(time: Long): Long = time - now()
}
