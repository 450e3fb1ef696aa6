package o;

/** What CoreModule.initTracker hands out: the tracker init left in Tracker.instance. */
public interface TrackerState {
}
