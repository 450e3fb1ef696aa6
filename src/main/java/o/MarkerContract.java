package o;

/**
 * Marker contract (implemented by OverflowReserve); it adds no members.
 */
public interface MarkerContract {
}
