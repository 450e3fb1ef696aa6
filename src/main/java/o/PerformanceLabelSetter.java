/*
 * Callback through which an implementer receives a performance description label as text.
 */
package o;

public interface PerformanceLabelSetter {
    void setPerformanceDescriptionLabel(String performanceLabel);
}
