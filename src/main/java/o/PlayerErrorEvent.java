/*
 * Implements ExoPlayer's ListenerSet.Event: the ListenerSet calls invoke once per registered
 * listener, and each call forwards the same event time and PlaybackException. Both fields are
 * fixed at construction, so every listener sees identical arguments however many are registered.
 */
package o;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries one playback error so it can be handed to each listener the event is invoked with.
 */
public final class PlayerErrorEvent implements ListenerSet.Event {
    /**
     * Holds the event time given to the constructor; it is passed first to onPlayerError.
     */
    public final AnalyticsListener.EventTime action;
    public final PlaybackException playbackException;

    public static final class TextHelperCallback implements ListenerSet.IterationFinishedEvent {
        public TextHelperCallback() {
        }

        @Override
        public final void invoke(Object obj, FlagSet flags) {
        }
    }

    public static final class TextHelperErrorListener implements ListenerSet.Event {
        public TextHelperErrorListener(AnalyticsListener.EventTime eventInfo, Exception exception) {
        }

        @Override
        public final void invoke(Object obj) {
        }
    }

    /**
     * Stores both arguments as given, without checks.
     */
    public PlayerErrorEvent(AnalyticsListener.EventTime eventInfo, PlaybackException playbackException) {
        this.action = eventInfo;
        this.playbackException = playbackException;
    }

    // Hands the stored playback error to the given listener.
    @Override
    public final void invoke(Object obj) {
        // obj must be an AnalyticsListener; any other non-null type throws ClassCastException here.
        ((AnalyticsListener) obj).onPlayerError(this.action, this.playbackException);
    }
}
