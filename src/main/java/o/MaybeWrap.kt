package o

/**
 * Wraps a present value as a [Maybe] (the side DescriptorToResult finds in an [EitherOrBoth]).
 */
fun wrap(value: Any?): Maybe = Present(value)
