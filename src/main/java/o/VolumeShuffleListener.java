/*
 * Marker interface that adds no members to ShuffleListener.
 */
package o;

public interface VolumeShuffleListener extends ShuffleListener {
}
