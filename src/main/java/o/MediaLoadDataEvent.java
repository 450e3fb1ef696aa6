/*
 * An event for ExoPlayer's ListenerSet, which calls invoke once per registered listener with that
 * listener as obj. The class has no fields, so every instance behaves the same.
 */
package o;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Both constructor arguments are dropped; invoke leaves obj untouched.
 */
public final class MediaLoadDataEvent implements ListenerSet.Event {
    public MediaLoadDataEvent(AnalyticsListener.EventTime eventInfo, MediaLoadData payload) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
