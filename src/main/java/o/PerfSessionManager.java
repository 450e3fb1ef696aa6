package o;

/** The session manager of the performance monitor (PerformanceMonitorFactory). */
public interface PerfSessionManager {
}
