/*
 * Subclasses decide emptiness by overriding isEmpty; no state is kept here.
 */
package o

/** A value that may be absent; EmptyValueHolder is its empty case. Not the built o.ValueHolder (a Lottie value holder). */
abstract class OptionalValue {
    abstract fun isEmpty(): Boolean
}
