/*
 * Collects flow2 into a channel produced in the given scope. It then runs a closure over flow,
 * that channel, transform and the downstream collector, undispatched, in the scope's context plus
 * a separate collectJob. When the channel closes, a handler receives collectJob and the collector.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TransitionFlowLambda(
    private val thisUnsafeFlow: FlowCollector<Any?>,
    private val flow2: Flow<Any?>,
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val second = scope.produce<Any> {
            flow2.collect(SetTransitionStyleSecondClosure2x1x1(this))
        }
        // This job is added to the context of the undispatched block, so the close handler can act
        // on that collection.
        val collectJob = Job()
        // Runs once the channel of the second flow is closed
        (second as SendChannel<*>).invokeOnClose(SetTransitionStyleClosure2x1(collectJob, thisUnsafeFlow))
        try {
            val scopeContext = scope.coroutineContext
            val contextElements = threadContextElements(scopeContext)
            withContextUndispatched(
                scope.coroutineContext + collectJob,
                Unit,
                block = SetTransitionStyleClosure2x2(
                    flow,
                    scopeContext,
                    contextElements,
                    second,
                    thisUnsafeFlow,
                    transform
                )
            )
        } catch (e: AbortFlowException) {
            // The abort is handed to checkOwnership along with this collector instead of being
            // rethrown directly.
            checkOwnership(e, thisUnsafeFlow)
        } finally {
            // Cancels the producer on every exit, including normal completion and aborts, so
            // collection of flow2 does not go on after this call returns.
            second.cancel()
        }
    }
}
