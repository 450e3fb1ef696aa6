package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Produces a T from a ResponseSource. getDescriptor returns the TypeDescriptor tied to it.
 */
public interface Deserializer<T> {
    T deserialize(Decoder responseSource);

    SerialDescriptor getDescriptor();
}
