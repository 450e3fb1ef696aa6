/*
 * Ignores its argument and returns the empty value of the failed source's combiner.
 */
package o

import kotlin.jvm.internal.Lambda

class ValueExtractor<T, A> internal constructor(
        private val failed: FailedSource<T, A>
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return failed.source.emptyValue()
    }
}
