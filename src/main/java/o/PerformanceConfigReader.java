package o;

/** The remote-config reader of the performance monitor (PerformanceMonitorFactory). */
public interface PerformanceConfigReader {
}
