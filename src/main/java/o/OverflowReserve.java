/*
 * Empty final class whose only role is to implement MarkerContract.
 */
package o;

public final class OverflowReserve implements MarkerContract
{
}
