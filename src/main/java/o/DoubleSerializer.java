/*
 * Serializes and deserializes Kotlin Double values through kotlinx.serialization as a single
 * primitive DOUBLE. The singleton exposes one fixed descriptor, and the interface methods delegate
 * to the static encode and decode helpers, which null-check their argument before calling the
 * encoder or decoder directly.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    /**
     * Shared descriptor named kotlin.Double with kind DOUBLE; getDescriptor returns this same
     * object on every call.
     */
    private static final SerialDescriptor DESCRIPTOR = (SerialDescriptor) new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DoubleSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it to a double; a non-Number argument fails the cast with
        // ClassCastException.
        encode(encoder, ((Number) obj).doubleValue());
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static void encode(Encoder encoder, double value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeDouble(value);
    }

    public static Double decode(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeDouble();
    }
}
