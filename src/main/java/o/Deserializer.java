package o;

/**
 * Produces a T from a ResponseSource. getDescriptor returns the TypeDescriptor tied to it.
 */
public interface Deserializer<T> {
    T deserialize(ResponseSource responseSource);

    TypeDescriptor getDescriptor();
}
