/*
 * closed() always returns the same private object, so it can be compared by identity.
 */
package o

/** The marker of a closed segmented list (SegmentOrClosed compares against it). */
object ClosedListMarker {
    private val CLOSED = Any()

    @JvmStatic
    fun closed(): Any = CLOSED
}
