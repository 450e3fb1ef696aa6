package o;

/**
 * An item that starts at a time (listed by a TimedItemSource).
 */
public class TimedItem {
}
