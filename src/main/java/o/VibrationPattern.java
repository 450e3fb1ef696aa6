/*
 * Contract with a single method that supplies a duration as a long.
 */
package o;

public interface VibrationPattern {
    long duration();
}
