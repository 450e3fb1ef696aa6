/*
 * The out variance plus @UnsafeVariance lets a Combiner of a subtype serve as a Combiner of its
 * supertype while still taking A parameters.
 */
package o

/**
 * Combines two values of one type into one (an associative operation).
 */
interface Combiner<out A> {
    fun combine(a: @UnsafeVariance A, b: @UnsafeVariance A): A

    /** The neutral value of [combine] (ValueExtractor reads it from a failed source's combiner). */
    fun emptyValue(): A
}
