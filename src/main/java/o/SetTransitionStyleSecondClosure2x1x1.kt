@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Collector of TransitionFlowLambda's second flow: each value goes into the producer's channel, a
 * null as kotlinx's NULL marker (a channel holds no nulls).
 */
class SetTransitionStyleSecondClosure2x1x1(private val scope: ProducerScope<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.channel.send(value ?: NULL)
    }
}
