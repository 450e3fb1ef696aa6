package o;

/**
 * Both constructor arguments are dropped; invoke leaves obj untouched.
 */
public final class AppCompatTextView implements AppCompatDrawableManager.Event {
    public AppCompatTextView(PlaybackListener.EventInfo eventInfo, EventPayload payload) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
