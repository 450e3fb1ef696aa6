package o

/**
 * Two values held together; the mappers build it with [tupleOf].
 */
data class Tuple(val first: Any?, val second: Any?)

/**
 * Pairs two values into a [Tuple].
 */
fun tupleOf(first: Any?, second: Any?): Tuple = Tuple(first, second)
