/*
 * Static hook with no instances; the private constructor keeps it from being created.
 */
package o;

import android.view.View;

/**
 * Hands each story-bar child its position while OverScrollTouchHandler pulls the bar past an end:
 * the child's left edge as a fraction of the bar's content width. The transform set here gets it;
 * none is set by default.
 */
public final class ChildTransform {

    public interface Transform {
        void apply(View child, float position);
    }

    public static Transform transform;

    private ChildTransform() {
    }

    public static void apply(View child, float position) {
        // Read once into a local, so a transform cleared by another thread between the null check
        // and the call cannot cause a null dereference.
        Transform current = transform;
        if (current != null) {
            current.apply(child, position);
        }
    }
}
