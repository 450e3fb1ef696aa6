/*
 * Holds an AnimationBounds and a ContentInvalid in private final fields; it exposes neither and
 * has no behaviour of its own.
 */
package o;

/**
 * A focusable element built by injection (FocusableFactory): the bounds it animates within and its
 * content-invalidation hook.
 */
public final class Focusable {
    private final AnimationBounds bounds;
    private final ContentInvalid invalid;

    public Focusable(AnimationBounds bounds, ContentInvalid invalid) {
        this.bounds = bounds;
        this.invalid = invalid;
    }
}
