package o;

/**
 * Marker for components of the MQTT client (base of AutoSizeableTextView, AutoScrollHelper$ScrollAnimationRunnable); it adds no members.
 */
public interface ClientComponent {
}
