/*
 * Wraps a KeyframeAction as an RxJava Consumer, so each emitted item, whatever its value, calls
 * KeyframeAction.run on the stored action.
 */
package o;

import io.reactivex.functions.Consumer;

public final class AnimatedStateListDrawableCompat$AnimationDrawableTransition implements Consumer<Object>
{
    public final KeyframeAction keyframe;
    
    public AnimatedStateListDrawableCompat$AnimationDrawableTransition(final KeyframeAction keyframe) {
        this.keyframe = keyframe;
    }
    
    @Override
    public final void accept(final Object o) {
        KeyframeAction.run(this.keyframe);
    }
}
