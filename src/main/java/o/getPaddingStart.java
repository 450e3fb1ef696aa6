package o;

/** The remote-config component the performance monitor reads its settings from (MenuHostHelper$LifecycleContainer). */
public interface getPaddingStart {
}
