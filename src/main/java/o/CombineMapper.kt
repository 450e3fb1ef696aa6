/*
 * Casts the input to T, destructures the result of f into a ValuePair, and combines both halves,
 * each wrapped by KindApplication.applyTo with fa or fb, through the connected source's combiner.
 */
package o

import app.ValuePair
import kotlin.jvm.internal.Lambda

class CombineMapper<T, Z> internal constructor(
        private val connected: ConnectedSource<Z>,
        private val f: (Any?) -> Any?,
        private val fa: KindValue,
        private val fb: KindValue
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val p1Casted = p1 as T
        val (a, b) = f(p1Casted) as ValuePair
        return connected.source.combine(
                KindApplication.applyTo(KindValues.narrow(fa), a),
                KindApplication.applyTo(KindValues.narrow(fb), b))
    }
}
