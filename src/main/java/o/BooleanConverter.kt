/*
 * JvmStatic lets Java callers write BooleanConverter.toInt without INSTANCE.
 */
package o

/** Flags as the trackers send them: 1 for true, 0 for false or unknown. */
object BooleanConverter {
  @JvmStatic
  fun toInt(value: Boolean?): Int = if (value == true) 1 else 0
}
