/*
 * Immutable value holding a visibility flag, an animating flag and an optional callback, with
 * equality based on all three fields. EMPTY is the shared instance that is neither visible nor
 * animating and has no callback.
 */
package core;

import common.StateCallback;

import java.util.Objects;

public class AnimationState {

    public static final AnimationState EMPTY = new AnimationState(false, false, null);

    private final boolean visible;
    private final boolean animating;
    private final StateCallback callback;

    /**
     * Package-private, so instances are built only inside core. The callback may be null, and
     * equals and hashCode handle that through Objects.
     */
    AnimationState(
            final boolean visible,
            final boolean animating,
            final StateCallback callback) {

        this.visible = visible;
        this.animating = animating;
        this.callback = callback;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public StateCallback getCallback() {
        return callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AnimationState)) {
            return false;
        }

        AnimationState that = (AnimationState) obj;

        return this.visible == that.visible &&
                this.animating == that.animating &&
                Objects.equals(this.callback, that.callback);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiplier of 31,
        // so equal states get equal hash codes.
        int result = Boolean.hashCode(this.visible);
        result = 31 * result + Boolean.hashCode(this.animating);
        result = 31 * result + Objects.hashCode(this.callback);
        return result;
    }

}
