package o;

/**
 * A clock read in milliseconds (SystemTimeSource reads the wall clock).
 */
public interface TimeSource {
    long now();
}
