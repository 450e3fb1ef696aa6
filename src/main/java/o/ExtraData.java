package o;

/**
 * An extra carried at an index by IndexedExtra.
 */
public class ExtraData {
}
