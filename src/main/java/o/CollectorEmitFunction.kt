package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

object CollectorEmitFunction {
    // Reference to the collector's emit, typed as a three-argument function (collector, value, continuation)
    @Suppress("UNCHECKED_CAST")
    private val emitReference =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

    @Suppress("UNCHECKED_CAST")
    fun <T, S> emitFunction(): Function3<FlowCollector<T>, S, Continuation<Unit>, Any?> {
        // The single stored reference is reused for every type pair; only the static type changes,
        // so no new function object is created per call.
        return emitReference as Function3<FlowCollector<T>, S, Continuation<Unit>, Any?>
    }
}
