package o

/** One segment of a segmented list, linked to segments of its own type (SegmentOrClosed holds one). */
interface Segment<S : Segment<S>>
