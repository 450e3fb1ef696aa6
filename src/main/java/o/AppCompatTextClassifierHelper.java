/*
 * Defines a ListenerSet event that keeps neither constructor argument and whose invoke leaves the
 * listener untouched.
 */
package o;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AppCompatTextClassifierHelper implements ListenerSet.Event {
    public AppCompatTextClassifierHelper(AnalyticsListener.EventTime eventInfo, int state) {
    }

    /**
     * ListenerSet calls this once per registered listener, passing that listener as obj.
     */
    @Override
    public final void invoke(Object obj) {
    }
}
