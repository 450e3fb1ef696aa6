package o;

/**
 * Serializer for a single byte, described as kotlin.Byte of the byte primitive kind.
 */
public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    private static final TypeDescriptor descriptor = (TypeDescriptor) new PrimitiveTypeDescriptor("kotlin.Byte", (PrimitiveTypeKind) PrimitiveTypeKind.ByteKind.INSTANCE);

    private ByteSerializer() {
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decode(decoder);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so 300 is encoded as 44.
        encode(encoder, ((Number) obj).byteValue());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public static void encode(ValueEncoder encoder, byte b) {
        ParamChecks.checkNotNull(encoder, "encoder");
        encoder.encodeByte(b);
    }

    public static Byte decode(ValueDecoder decoder) {
        ParamChecks.checkNotNull(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }
}
