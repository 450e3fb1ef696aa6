/*
 * Describes a source of a possibly missing value that can be read, validated and written. The
 * companion factories build the caching, fallback-chaining and mapping wrappers that the
 * combinators return.
 */
package actions

interface ValueAction<Value> {

    suspend fun check(value: Value?): Boolean

    suspend fun get(): Value?

    suspend fun emit(value: Value)

    fun cache(): ValueAction<Value>

    fun concat(other: ValueAction<Value>): ValueAction<Value>

    fun <MappedValue> map(
        transform: (Value) -> MappedValue
    ): ValueAction<MappedValue>

    companion object {

        // Treats any non-null value as valid; MapAction uses this as its check.
        fun <Value> isPresent(value: Value?) =
            value != null

        // Order matters: action is read first, and b is only a fallback whose value gets emitted
        // into action.
        fun <Value> concat(
            action: ValueAction<Value>,
            b: ValueAction<Value>
        ): ValueAction<Value> =
            ConcatAction(action, b)

        fun <Value> cache(action: ValueAction<Value>): ValueAction<Value> =
            CacheAction(action)

        fun <Value, MappedValue> map(
            action: ValueAction<Value>,
            transform: (Value) -> MappedValue
        ): ValueAction<MappedValue> =
            MapAction(action, transform)
    }
}
