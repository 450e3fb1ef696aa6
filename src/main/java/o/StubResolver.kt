/*
 * Turns a StubAction into a LazyProxy: First wraps its value as is, and Second wraps its value and
 * then maps it with f.
 */
package o

class StubResolver internal constructor(private val f: HigherKind<*, *>) : (StubAction<Any>) -> LazyProxy<*> {
    override fun invoke(it: StubAction<Any>): LazyProxy<*> {
        return when (it) {
            is StubAction.First -> {
                LazyProxy.of(it.firstValue)
            }
            is StubAction.Second -> LazyProxy.of(it.secondValue).map(f)
        }
    }
}
