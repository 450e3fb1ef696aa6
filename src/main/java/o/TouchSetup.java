package o;

/**
 * Touch set-up reported by TouchSettings; it adds no members.
 */
public interface TouchSetup {
}
