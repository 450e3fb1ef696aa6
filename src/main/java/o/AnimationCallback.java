package o;

/**
 * Base of the animation listeners (AnimationListener extends it); it adds no members.
 */
public interface AnimationCallback {
}
