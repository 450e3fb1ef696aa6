package app

interface ValuePairSupport {
    class Pairing {
        // Curried constructor: takes the first value, then the second.
        private val curriedPair = { a: Any? -> { b: Any? -> ValuePair(a, b) } }
    }
}
