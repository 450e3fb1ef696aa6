/*
 * map runs f only for Some, so Some(2).map { it + 1 } gives Some(3), and it passes None through
 * unchanged. just wraps any value, null included.
 */
package o

/**
 * A value that may be absent: Some holds it, None has none (Ior.left / right answer with one).
 */
sealed class Option<out A> {
    fun <B> map(f: (A) -> B): Option<B> = when (this) {
        is Some -> Some(f(t))
        None -> None
    }

    companion object {
        fun <A> just(a: A): Option<A> = Some(a)

        fun empty(): Option<Nothing> = None
    }
}

data class Some<out T>(val t: T) : Option<T>()

object None : Option<Nothing>()
