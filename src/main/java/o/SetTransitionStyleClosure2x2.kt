@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched

/**
 * Body of TransitionFlowLambda's collection: for each value of the first flow, back in the
 * collector's own context, takes the next value of the second channel and emits both combined by
 * transform; when the second channel is done the collection is aborted.
 */
class SetTransitionStyleClosure2x2(
    private val flow: Flow<Any?>,
    private val scopeContext: CoroutineContext,
    private val contextElements: Any,
    private val second: ReceiveChannel<Any>,
    private val thisUnsafeFlow: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        flow.collect { value ->
            withContextUndispatched(scopeContext, Unit, contextElements) {
                val otherValue = second.receiveCatching().getOrElse {
                    throw it ?: AbortFlowException(thisUnsafeFlow)
                }
                thisUnsafeFlow.emit(transform(value, NULL.unbox(otherValue)))
            }
        }
    }
}
