package o;

/**
 * Neither constructor argument is stored, so invoke ignores obj.
 */
public final class AppCompatTextClassifierHelper implements AppCompatDrawableManager.Event {
    public AppCompatTextClassifierHelper(PlaybackListener.EventInfo eventInfo, int state) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
