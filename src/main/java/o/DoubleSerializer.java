package o;

/**
 * Stateless singleton whose descriptor is named kotlin.Double.
 */
public final class DoubleSerializer implements Serializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final Descriptor DESCRIPTOR = (Descriptor) new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    private DoubleSerializer() {
    }

    @Override // o.Serializer
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override // o.Serializer
    public void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and converted to double. A non-Number throws ClassCastException.
        encode(encoder, ((Number) obj).doubleValue());
    }

    @Override // o.Serializer
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static void encode(Encoder encoder, double value) {
        // A null encoder throws here before any encoding.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeDouble(value);
    }

    public static Double decode(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeDouble();
    }
}
