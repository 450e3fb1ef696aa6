@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.CoroutineContext as performResume
import kotlinx.coroutines.flow.FlowCollector as ensureInflatedView
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Emits each value to the downstream collector inside the given context
internal class ContextCollector<T>(
    downstream: ensureInflatedView<T>,
    private val context: performResume
) : ensureInflatedView<T> {
    /**
     * Context state is computed once at construction and reused for every emitted value.
     */
    private val contextState: Any? = threadContextElements(context)
    /**
     * The lambda is created once so each emit does not allocate a new one.
     */
    private val emitDownstream: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextState, emitDownstream)
    }
}
