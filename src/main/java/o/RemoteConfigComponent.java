package o;

/** The remote-config component the performance monitor reads its settings from (PerformanceMonitorFactory). */
public interface RemoteConfigComponent {
}
