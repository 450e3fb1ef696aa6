package o;

/** A state of the session that is tracked: FeatureFlags.recordState puts it in the session's EventSink. */
public interface TrackedState {
}
