package o

// Endless sequence that yields the same value on every step.
class ValueIterable(private val value: Any?) : Sequence<Any?> {
    /**
     * hasNext is always true, so callers must take a bounded number of items; iterating to the end
     * never stops.
     */
    override fun iterator(): Iterator<Any?> {
        return object : Iterator<Any?> {
            override fun next(): Any? {
                return value
            }

            override fun hasNext(): Boolean {
                return true
            }
        }
    }
}
