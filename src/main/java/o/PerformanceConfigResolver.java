package o;

/** The configuration resolver of the performance monitor (MenuHostHelper$LifecycleContainer). */
public interface PerformanceConfigResolver {
}
