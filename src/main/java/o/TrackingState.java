/*
 * One setter, setPerformanceDescriptionLabel, takes the description string a tracked view reports.
 */
package o;

/** A tracked view whose report label can be set in code. */
public interface TrackingState {
    void setPerformanceDescriptionLabel(String desc);
}
