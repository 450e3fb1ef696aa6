/*
 * Plain holder of two final untyped values, set once in the constructor.
 */
package o;

/** The data an entry carries (AnimationEntry): two values, either may be null. */
final class EntryData {
    final Object first;
    final Object second;

    EntryData(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
