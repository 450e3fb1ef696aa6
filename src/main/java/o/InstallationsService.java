package o;

/** The installations service the performance monitor identifies the app install by (PerformanceMonitorFactory). */
public interface InstallationsService {
}
