/*
 * Abstract queue base pairing AbstractQueue's default behavior with the QueueOperations contract.
 */
package o;

import java.util.AbstractQueue;

abstract class BaseQueue<E> extends AbstractQueue<E> implements QueueOperations<E> {
}
