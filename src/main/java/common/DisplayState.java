package common;

/**
 * The display state a TouchAnimationController is put in and reports back.
 */
public interface DisplayState {
}
