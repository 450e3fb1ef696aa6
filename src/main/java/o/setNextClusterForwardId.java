/*
 * Marker interface adding nothing beyond ViewCompat$Api23Impl.
 */
package o;

public interface setNextClusterForwardId extends ViewCompat$Api23Impl {
}
