/*
 * Adapts a ValueAction to another value type by applying transform to each fetched value. It stays
 * read-only because emit discards what it is given.
 */
package actions

internal class MapAction<Value, MappedValue> (
    val source: ValueAction<Value>,
    val transform: (Value) -> MappedValue
) : ValueAction<MappedValue> {

    /**
     * Accepts any non-null mapped value and ignores the source's own check.
     */
    override suspend fun check(value: MappedValue?): Boolean =
        ValueAction.isPresent(value)

    /**
     * A null from the source skips transform and yields null.
     */
    override suspend fun get(): MappedValue? =
        source.get()?.run(transform)

    override suspend fun emit(value: MappedValue) = Unit

    override fun concat(other: ValueAction<MappedValue>): ValueAction<MappedValue> =
        ValueAction.concat(this, other)

    override fun cache(): ValueAction<MappedValue> =
        ValueAction.cache(this)

    override fun <Mapped2> map(transform: (MappedValue) -> Mapped2): ValueAction<Mapped2> =
        ValueAction.map(this, transform)
}
