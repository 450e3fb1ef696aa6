package o;

/**
 * All three constructor arguments are dropped; invoke leaves obj untouched.
 */
public final class AppCompatTextViewAutoSizeHelper implements AppCompatDrawableManager.Event {
    public AppCompatTextViewAutoSizeHelper(PlaybackListener.EventInfo eventInfo, EventExtras extras, EventPayload payload) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
