/*
 * An implementation must supply all ten callbacks, each receiving the affected AnimationState:
 * start, update, move, seek, pause, resume, repeat, finish, cancel and removal.
 */
package o;

/**
 * Callbacks for animation lifecycle events, each given the affected state.
 */
public interface AnimationStateListener {
    void onMoved(AnimationState animation);

    void onSeek(AnimationState animation);

    void onCancel(AnimationState animation);

    void onFinished(AnimationState animation);

    void onRepeat(AnimationState animation);

    void onPause(AnimationState animation);

    void onResume(AnimationState animation);

    void onStarted(AnimationState animation);

    void onRemove(AnimationState animation);

    void onUpdate(AnimationState animation);
}
