/*
 * Neither state stores a T; the type parameter only lets both fit State<T>. An HttpError reaches
 * its code and message through data.error.
 */
package o

/**
 * States of a network call as the failure coroutines read them: a failure carrying its cause, or an
 * HTTP error carrying the server's error code and message.
 */
object NetworkResult {
    sealed class State<T> {
        class Failure<T>(val data: Throwable?) : State<T>()

        class HttpError<T>(val data: ErrorBody) : State<T>()
    }

    class ErrorBody(val error: Error)

    class Error(val code: Int, val message: String?)
}
