/*
 * Keeps the bounds and event record it was constructed with; both are final, so a controller stays
 * tied to one pair.
 */
package o;

/**
 * Drives an animation within its bounds and reports to its event record (AnimationControllerFactory
 * makes it).
 */
public class AnimationController {
    private final AnimationBounds bounds;
    private final EventRecord record;

    public AnimationController(AnimationBounds bounds, EventRecord record) {
        this.bounds = bounds;
        this.record = record;
    }
}
