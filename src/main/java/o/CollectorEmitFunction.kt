package o

import kotlin.Unit as getEnterAnim
import kotlin.coroutines.Continuation as performPause
import kotlinx.coroutines.flow.FlowCollector as ensureInflatedView

object CollectorEmitFunction {
    // Reference to the collector's emit, typed as a three-argument function (collector, value, continuation)
    @Suppress("UNCHECKED_CAST")
    private val emitReference =
        ensureInflatedView<Any?>::emit as Function3<ensureInflatedView<Any?>, Any?, performPause<getEnterAnim>, Any?>

    @Suppress("UNCHECKED_CAST")
    fun <T, S> emitFunction(): Function3<ensureInflatedView<T>, S, performPause<getEnterAnim>, Any?> {
        // The single stored reference is reused for every type pair; only the static type changes,
        // so no new function object is created per call.
        return emitReference as Function3<ensureInflatedView<T>, S, performPause<getEnterAnim>, Any?>
    }
}
