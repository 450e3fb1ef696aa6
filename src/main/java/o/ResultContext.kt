/*
 * Joins ErrorContext and ValueContext into one interface with an empty nested Defaults class.
 */
package o

interface ResultContext<F : Any?, E : Any?> :
    ErrorContext<F, E>, ValueContext<F> {
    class Defaults
}
