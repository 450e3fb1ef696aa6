package o;

/** The configuration resolver of the performance monitor (PerformanceMonitorFactory). */
public interface PerformanceConfigResolver {
}
