package app;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * The callback of a fire-and-forget send (EventEncoder.send): the outcome is not looked at.
 */
final class RegionIteratorClosure implements TransportScheduleCallback {
    @Override
    public void onSchedule(Exception error) {
    }
}
