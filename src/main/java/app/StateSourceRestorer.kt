package app

/**
 * Adapts a result clause so select sees a plain nullable element.
 */
internal class StateSourceRestorer<E>(private val source: StateSource<E>) : ReceiveClause<E?> {

    override fun <R> register(select: Selection<R>, block: suspend (E?) -> R) {
        // A failed result rethrows its exception; otherwise its value (or null) goes to the block.
        source.receiveResultClause().register(select) { result ->
            result.exceptionOrNull()?.let { throw it }
            // A closed source without a failure cause reaches the block as null.
            block(result.getOrNull())
        }
    }
}
