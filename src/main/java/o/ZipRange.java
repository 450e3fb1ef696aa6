/*
 * Declares a single String-returning accessor whose value and format implementations define.
 */
package o;

public interface ZipRange {

    String getRange();
}
