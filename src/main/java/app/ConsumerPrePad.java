/*
 * Fifteen longs of 8 bytes each put 120 bytes ahead of the subclass fields. The fields must stay
 * declared for that padding to exist.
 */
package app;

import java.util.AbstractQueue;

/**
 * Cache-line padding in front of the consumer fields of the array queues (base of ConsumerBufferBase):
 * the unused longs keep the consumer's fields off the line the producer writes.
 */
abstract class ConsumerPrePad<E> extends AbstractQueue<E> {
    long p00, p01, p02, p03, p04, p05, p06, p07;
    long p10, p11, p12, p13, p14, p15, p16;
}
