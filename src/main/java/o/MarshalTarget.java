package o;

/**
 * Object a Marshaller writes; it adds no members.
 */
public interface MarshalTarget {
}
