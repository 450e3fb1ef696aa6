package actions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ConcatAction<Value>(
    val first: ValueAction<Value>,
    val second: ValueAction<Value>
) : ValueAction<Value>{

    /**
     * Only the first source's rule decides, even for values from the second.
     */
    override suspend fun check(value: Value?): Boolean =
        first.check(value)

    // Uses the first source while its value passes the check, otherwise
    // falls back to the second one and stores its value in the first.
    override suspend fun get(): Value? {
        // The check goes through this action, which delegates to the first source's rule.
        first.get().also { value ->
            if (check(value)) return value
        }
        // A null from the second source is neither stored nor returned; the method falls through
        // to null.
        second.get()?.also { value ->
            first.emit(value)
            return value
        }
        return null
    }

    override suspend fun emit(value: Value) {
        // Writes to both sources run concurrently; if either fails the scope cancels the other and
        // rethrows.
        coroutineScope {
            awaitAll(
                async { first.emit(value) },
                async { second.emit(value) }
            )
        }
    }

    override fun concat(other: ValueAction<Value>): ValueAction<Value> =
        ValueAction.concat(this, other)

    override fun cache(): ValueAction<Value> =
        ValueAction.cache(this)

    override fun <MappedValue> map(transform: (Value) -> MappedValue): ValueAction<MappedValue> =
        ValueAction.map(this, transform)
}
