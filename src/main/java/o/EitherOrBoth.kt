/*
 * Models a pair in which either side or both may be present; callers tell the shapes apart by
 * checking the subclass, since only Both has both accessors.
 */
package o

/**
 * A left value, a right value, or both at once (the inclusive-or the mappers reduce or split).
 */
sealed class EitherOrBoth {
    /** Only the first side is present. */
    class Left(private val value: Any?) : EitherOrBoth() {
        fun first(): Any? = value
    }

    /** Only the second side is present. */
    class Right(private val value: Any?) : EitherOrBoth() {
        fun second(): Any? = value
    }

    /** Both sides are present. */
    class Both(private val left: Any?, private val right: Any?) : EitherOrBoth() {
        fun first(): Any? = left
        fun second(): Any? = right
    }
}
