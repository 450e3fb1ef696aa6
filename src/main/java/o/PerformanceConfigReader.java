package o;

/** The remote-config reader of the performance monitor (MenuHostHelper$LifecycleContainer). */
public interface PerformanceConfigReader {
}
