package app

/**
 * Two values built one at a time by ValuePairSupport's curried pairing.
 */
data class ValuePair(val first: Any?, val second: Any?)
