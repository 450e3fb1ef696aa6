package o

// Emits each value to the downstream collector inside the given context
internal class ContextCollector<T>(
    downstream: ensureInflatedView<T>,
    private val context: performResume
) : ensureInflatedView<T> {
    /**
     * Context state is computed once at construction and reused for every emitted value.
     */
    private val contextState: Any? = wrapTransitionInSet.Instrument(context)
    /**
     * The lambda is created once so each emit does not allocate a new one.
     */
    private val emitDownstream: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        isAddToBackStackAllowed.`$values`(context, value, contextState, emitDownstream)
    }
}
