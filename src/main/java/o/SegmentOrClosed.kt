/*
 * Tells the closed marker apart by reference identity, and `segment` casts any other value but
 * throws IllegalStateException on the marker.
 */
package o

// Holds either a segment or the closed marker
@JvmInline
internal value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {
    val isClosed: Boolean
        get() = value === ClosedListMarker.closed()

    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() {
            return when {
                value === ClosedListMarker.closed() -> error("Does not contain segment")
                else -> value as S
            }
        }
}
