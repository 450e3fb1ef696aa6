@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Runs when TransitionFlowLambda's second channel closes: a still running collection of the first
 * flow is aborted (the abort names this collector as its owner, so only this collection swallows it).
 */
class SetTransitionStyleClosure2x1(
    private val collectJob: CompletableJob,
    private val owner: FlowCollector<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (collectJob.isActive) {
            collectJob.cancel(AbortFlowException(owner))
        }
    }
}
