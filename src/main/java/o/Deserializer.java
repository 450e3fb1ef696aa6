package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Produces a T from a Decoder. getDescriptor returns the SerialDescriptor tied to it.
 */
public interface Deserializer<T> {
    T deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
