package o;

/** The session manager of the performance monitor (MenuHostHelper$LifecycleContainer). */
public interface dispatchNestedScrollInternal {
}
