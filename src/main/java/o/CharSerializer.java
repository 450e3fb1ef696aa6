/*
 * Serializes a Kotlin Char with kotlinx.serialization as a primitive CHAR value. The instance
 * methods hand off to the static helpers values and Instrument. Those helpers check the encoder or
 * decoder for null before calling encodeChar or decodeChar.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Stateless char serializer shared through valueOf. Its descriptor is named "kotlin.Char".
 */
public final class CharSerializer implements KSerializer<Character> {

    /**
     * The only instance, since the constructor is private. It holds no per-instance fields, so one
     * object serves every caller.
     */
    public static final CharSerializer valueOf = new CharSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char",
            PrimitiveKind.CHAR.INSTANCE);

    private CharSerializer() {
    }

    @Override
    public Character deserialize(Decoder decoder) {
        // Goes through the static helper, which boxes decodeChar's char into a Character.
        return Instrument(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Character value) {
        // Unboxing to char throws NullPointerException for null and ClassCastException for a
        // non-Character.
        values(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * checkNotNullParameter throws, naming the encoder parameter, when encoder is null, before
     * anything is encoded.
     */
    public static void values(Encoder encoder, char value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(value);
    }

    public static Character Instrument(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }

}
