/*
 * Nests the Entry data class: two nullable values with value equality and destructuring.
 */
package o

/**
 * Holder of [Entry], the pair the option mappers take apart: its first component is the effect that
 * is ready, its second the target the owner resolves.
 */
class Tuples {
    data class Entry(val ready: Any?, val target: Any?)
}
