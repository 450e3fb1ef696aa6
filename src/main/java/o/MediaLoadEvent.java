/*
 * Fits ExoPlayer's ListenerSet.Event contract, where invoke runs for each listener in the set; the
 * class keeps no state, so its instances are interchangeable.
 */
package o;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * All three constructor arguments are dropped; invoke leaves obj untouched.
 */
public final class MediaLoadEvent implements ListenerSet.Event {
    public MediaLoadEvent(AnalyticsListener.EventTime eventInfo, LoadEventInfo extras, MediaLoadData payload) {
    }

    @Override
    public final void invoke(Object obj) {
    }
}
