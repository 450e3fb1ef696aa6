/*
 * Models a value holding a left, a right, or both at once, as three subclasses of a sealed class,
 * so every when over it is exhaustive. Each case compares and hashes by its held values and prints
 * through show, with Show.any for both sides. left and right read one side as an Option that is
 * empty when that side is absent. map and InstrumentAction act only on the right side and carry a
 * left through.
 */
package o

sealed class Ior<out A, out B> : Kind<Kind<Any?, A>, B> {

    class Left<out A>(val value: A) : Ior<A, Nothing>() {
        override fun toString(): String = show(Show.any(), Show.any())

        /**
         * A Left equals only another Left whose value is ==, whatever its type parameter.
         */
        override fun equals(other: Any?): Boolean =
                if (this === other) true
                else (other is Left<*>) && value == other.value

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    class Right<out B>(val value: B) : Ior<Nothing, B>() {
        override fun toString(): String = show(Show.any(), Show.any())

        override fun equals(other: Any?): Boolean =
                if (this === other) true
                else (other is Right<*>) && value == other.value

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    class Both<out A, out B>(val left: A, val right: B) : Ior<A, B>() {
        override fun toString(): String = show(Show.any(), Show.any())

        override fun equals(other: Any?): Boolean =
                if (this === other) true
                else (other is Both<*, *>) && left == other.left && right == other.right

        override fun hashCode(): Int {
            // For Both(1, 2) with Ints the hash is 31 * 1 + 2 = 33; a null side counts as 0.
            return 31 * (left?.hashCode() ?: 0) + (right?.hashCode() ?: 0)
        }
    }

    /**
     * A Both reports its left here, so Both(1, 2).left() holds 1.
     */
    fun left(): Option<A> = when (this) {
        is Left -> Option.just(value)
        is Right -> Option.empty()
        is Both -> Option.just(left)
    }

    fun right(): Option<B> = when (this) {
        is Left -> None
        is Right -> Some(value)
        is Both -> Some(right)
    }

    companion object {
        /** The left-only Ior holding [a]. */
        fun <A> Instrument(a: A): Ior<A, Nothing> = Left(a)

        /** The right-only Ior holding [b]. */
        fun <B> valueOf(b: B): Ior<Nothing, B> = Right(b)
    }

    /**
     * f runs only when a right value exists; a Left is copied into a new Left with the same value.
     */
    fun <G> map(f: (B) -> G): Ior<A, G> =
            when (this) {
                is Ior.Left -> Ior.Left(value)
                is Ior.Right -> Ior.Right(f(value))
                is Ior.Both -> Ior.Both(left, f(right))
            }

    /**
     * flatMap on the right side; with no way to combine two lefts, a Both's left gives way to the
     * left f returns (a Right from f keeps it).
     */
    fun <C, D> InstrumentAction(f: (B) -> Ior<C, D>): Ior<Any?, D> =
            when (this) {
                is Ior.Left -> this
                is Ior.Right -> f(value)
                is Ior.Both -> when (val r = f(right)) {
                    is Ior.Right -> Ior.Both(left, r.value)
                    else -> r
                }
            }

    /**
     * Each side uses its own Show, so a Both renders as its left text, a comma and space, then its
     * right text.
     */
    fun show(a: Show<in A>, b: Show<in B>): String =
            when (this) {
                is Left -> "Left(${a.run { value.show() }})"
                is Right -> "Right(${b.run { value.show() }})"
                is Both -> "Both(${a.run { left.show() }}, ${b.run { right.show() }})"
            }
}
