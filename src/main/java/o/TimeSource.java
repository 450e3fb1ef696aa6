/*
 * now() truncates currentTime()'s double toward zero, so 1500.9 reads as 1500; currentTime()
 * widens now()'s long to a double.
 */
package o;

/**
 * A clock read in milliseconds (SystemTimeSource reads the wall clock). One clock, two readings:
 * SystemTimeSource gives now(), SystemTimeClock currentTime(); each implementation gives one and
 * the other follows from it.
 */
public interface TimeSource {
    default long now() {
        return (long) currentTime();
    }

    default double currentTime() {
        return now();
    }
}
