/*
 * Both cases fix their unused type parameter to Nothing, so covariance lets either one fit any
 * Attempt.
 */
package o

/**
 * The outcome of an attempt: [Success] with a value or [Failure] with an error.
 */
sealed class Attempt<out E, out A> {
    data class Success<out A>(val value: A) : Attempt<Nothing, A>()

    data class Failure<out E>(val error: E) : Attempt<E, Nothing>()
}
