package o;

/** The installations service the performance monitor identifies the app install by (MenuHostHelper$LifecycleContainer). */
public interface DisplayCompat {
}
