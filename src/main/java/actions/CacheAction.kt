/*
 * Collapses concurrent get calls on a wrapped ValueAction into one shared fetch. While a fetch is
 * pending, later callers await the same Deferred instead of querying the source again. check and
 * emit pass straight through to the source.
 */
package actions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class CacheAction<Value>(
    val source: ValueAction<Value>
) : ValueAction<Value> {

    /**
     * Holds only the in-flight fetch and is null when none is pending, so no finished value is
     * kept between calls.
     */
    private var cached: Deferred<Value?>? = null

    override suspend fun check(value: Value?): Boolean =
        source.check(value)

    // Concurrent callers share one pending fetch, which is dropped once it completes.
    override suspend fun get(): Value? =
        coroutineScope {
            cached ?: async { source.get() }
                .also { newValue ->
                    cached = newValue
                    // The surrounding coroutineScope waits for this child, so the caller that
                    // started the fetch returns only after cached has been cleared.
                    launch {
                        newValue.join()
                        cached = null
                    }
                }
        }.await()

    override suspend fun emit(value: Value) {
        source.emit(value)
    }

    /**
     * Wraps this object again instead of returning it, which adds another caching layer.
     */
    override fun cache(): ValueAction<Value> =
        ValueAction.cache(this)

    override fun concat(other: ValueAction<Value>): ValueAction<Value> =
        ValueAction.concat(this, other)

    override fun <MappedValue> map(transform: (Value) -> MappedValue): ValueAction<MappedValue> =
        ValueAction.map(this, transform)
}
