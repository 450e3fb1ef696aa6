/*
 * Combines a producer of Any with cancellation in one type.
 */
package o

interface ResultSource : Producer<Any>, Cancelable {
    companion object
}
