/*
 * Kotlin serialization support for single bytes, as a stateless singleton. serialize and
 * deserialize route through the static encode and decode helpers, which hand the value straight to
 * the Encoder or Decoder, and getDescriptor reports a primitive BYTE descriptor named
 * "kotlin.Byte".
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    private static final SerialDescriptor descriptor = (SerialDescriptor) new PrimitiveSerialDescriptor("kotlin.Byte", (PrimitiveKind) PrimitiveKind.BYTE.INSTANCE);

    private ByteSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so 300 is written as 44; a value
        // that is not a Number fails the cast.
        encode(encoder, ((Number) obj).byteValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static void encode(Encoder encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(b);
    }

    public static Byte decode(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Boxes the decoded primitive for the Object-typed deserialize.
        return Byte.valueOf(decoder.decodeByte());
    }
}
