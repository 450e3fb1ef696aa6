/*
 * Maps a value to a ValueStream repeating it endlessly through ValueIterable.
 */
package o

object ValueMapper : (Any?) -> ValueStream {
    override fun invoke(value: Any?): ValueStream {
        return ValueStreams.fromSequence(ValueIterable(value))
    }
}
