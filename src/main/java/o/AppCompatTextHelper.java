package o;

import com.fentavio.storyly.exoplayer2.common.PlaybackException;

/**
 * Carries one playback error so it can be handed to each listener the event is invoked with.
 */
public final class AppCompatTextHelper implements AppCompatDrawableManager.Event {
    public final PlaybackListener.EventInfo action;
    public final PlaybackException playbackException;

    public static final class TextHelperCallback implements AppCompatDrawableManager.FinishedEvent {
        public TextHelperCallback() {
        }

        @Override
        public final void onFinished(Object obj, EventFlags flags) {
        }
    }

    public static final class TextHelperErrorListener implements AppCompatDrawableManager.Event {
        public TextHelperErrorListener(PlaybackListener.EventInfo eventInfo, Exception exception) {
        }

        @Override
        public final void invoke(Object obj) {
        }
    }

    public AppCompatTextHelper(PlaybackListener.EventInfo eventInfo, PlaybackException playbackException) {
        this.action = eventInfo;
        this.playbackException = playbackException;
    }

    // Hands the stored playback error to the given listener.
    @Override
    public final void invoke(Object obj) {
        // obj must be a PlaybackListener; any other non-null type throws ClassCastException here.
        PlayerEvents.dispatchError(this.playbackException, (PlaybackListener) obj);
    }
}
