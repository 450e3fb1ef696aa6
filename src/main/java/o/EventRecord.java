package o;

/**
 * The record of events an AnimationController reports to (provided by injection).
 */
public interface EventRecord {
}
