/*
 * Gives the wall-clock time in epoch milliseconds; @JvmStatic lets Java call it without INSTANCE.
 */
package o

/** The current time for event properties. */
object TimeProvider {
  @JvmStatic
  fun currentTimeMillis(): Long = System.currentTimeMillis()
}
