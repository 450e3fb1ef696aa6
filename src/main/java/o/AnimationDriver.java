/*
 * Base for animation drivers that step an AnimatedNode: subclasses implement runFrame for each
 * frame, and resetConfig throws JSApplicationCausedNativeException unless a subclass overrides it
 * to accept a new config.
 */
package o;

import com.facebook.react.animated.AnimatedNode;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.ReadableMap;

abstract class AnimationDriver {
    AnimatedNode node;
    boolean reset = false;
    Callback resetCallback;
    int animationId;

    abstract public void runFrame(long currentTime);

    public void resetConfig(ReadableMap config) {
        throw new JSApplicationCausedNativeException("Animation config for " + getClass().getSimpleName() + " cannot be reset");
    }
}
