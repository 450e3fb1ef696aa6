package o;

/**
 * The process-wide instance SingletonHolder hands out.
 */
public final class SharedInstance {
}
