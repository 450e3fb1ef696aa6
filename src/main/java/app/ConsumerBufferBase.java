/*
 * Adds a consumer-side mask and buffer array to the padded consumer base.
 */
package app;

abstract class ConsumerBufferBase<E> extends ConsumerPrePad<E> {

    protected long consumerMask;

    protected E[] consumerBuffer;

}
