package o;

/**
 * The animation an AnimationStateListener is told about; its listeners read no members of it.
 */
public class AnimationState {
}
