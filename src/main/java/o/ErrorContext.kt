package o

/**
 * The error side of a result context over F with errors E (ResultContext extends it); it adds no members.
 */
interface ErrorContext<F, E> {
    /** The effect failed with [error]. */
    fun failure(error: E): Wrapped<F>
}
