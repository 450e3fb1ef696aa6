package o;

/**
 * Marker for shuffle-mode listeners (base of VolumeShuffleListener); it adds no members.
 */
public interface ShuffleListener {
}
