package o;

public final class AnimatedStateListDrawableCompat$AnimationDrawableTransition implements EventConsumer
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
