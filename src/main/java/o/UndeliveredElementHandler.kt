package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Passes [element] to [handler]. If the handler fails, the failure is wrapped into a new
 * [UndeliveredElementException], or added as suppressed to [undeliveredElementException].
 */
fun <E> callUndeliveredElement(
    handler: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        handler(element)
    } catch (ex: Throwable) {
        // undelivered element handler failed, we cannot leave this exception unhandled
        // if this is the first exception while processing undelivered elements -- wrap it
        when {
            // Returns a new wrapper for the first failure, or when the failure is the cause
            // already wrapped, so it is not added to itself as suppressed.
            undeliveredElementException == null || undeliveredElementException.cause === ex ->
                return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            else -> undeliveredElementException.addSuppressed(ex)
        }
    }
    // Null when the handler succeeded and no earlier exception was passed in.
    return undeliveredElementException
}

/**
 * Passes [element] to [handler] and reports a failure of the handler in [context].
 */
@OptIn(InternalCoroutinesApi::class)
fun <E> handleUndeliveredElement(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    // No earlier exception is passed, so any handler failure yields a fresh wrapper.
    val ex = callUndeliveredElement(handler, element, null)
    if (ex != null) {
        handleCoroutineException(context, ex)
    }
}

/**
 * Returns a cancellation handler that passes [element] to [handler] and reports a failure in [context].
 */
fun <E> bindCancellationFun(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
): (Throwable) -> Unit = { cause: Throwable ->
    handleUndeliveredElement(handler, element, context)
}
