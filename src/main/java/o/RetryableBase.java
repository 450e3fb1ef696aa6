/*
 * Abstract SizedBase subtype that only passes its int argument up to SizedBase.
 */
package o;

abstract class RetryableBase<E> extends SizedBase<E>
{
    RetryableBase(final int n) {
        super(n);
    }
}
