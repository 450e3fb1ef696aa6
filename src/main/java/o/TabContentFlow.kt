/*
 * Collects the wrapped flow through a BlockCollector built from the downstream collector and the
 * action block.
 */
package o

class TabContentFlow< T>(private val action: suspend AsyncCollector< in T>.() -> Unit, private val fragments: AsyncFlow< T>) : AsyncFlow< T> {

    override suspend fun collect(collector: AsyncCollector< in T>): Nothing {
        fragments.collect(CollectorWrappers.BlockCollector(collector, action))
    }
}
