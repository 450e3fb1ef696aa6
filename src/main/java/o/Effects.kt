/*
 * Declares four effect operations over F; every result is a HigherKind of F with an unknown second
 * type argument.
 */
package o

/**
 * The effects of F the option mappers run: the fallback when an option is empty, resolving a value,
 * the current effect, and binding an effect to a function.
 */
interface Effects<F> {
    fun fallback(): HigherKind<F, *>

    fun resolve(value: Any?): HigherKind<F, *>

    fun current(): HigherKind<F, *>

    fun bind(effect: HigherKind<F, Any?>, f: (Any?) -> Any?): HigherKind<F, *>
}
