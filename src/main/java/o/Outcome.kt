/*
 * Both variants are data classes, so Ok(1) == Ok(1) while Ok(1) != Err(1).
 */
package o

/**
 * A result that is either Ok with a value or Err with an error value (made by OkOutcomeWrapper and ErrOutcomeWrapper).
 */
sealed class Outcome<out T> {
    data class Ok<out T>(val value: T) : Outcome<T>()

    data class Err<out T>(val error: T) : Outcome<T>()
}
