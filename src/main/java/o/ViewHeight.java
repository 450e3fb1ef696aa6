package o;

/** The value BaseAnalytics.onUnused is handed; no adapter reads it. */
public interface ViewHeight {
}
