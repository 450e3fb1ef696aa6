package o;

/**
 * Serialization facade.
 */
public abstract class Serializer {

    private static final BinaryEncoder CODEC = BinaryEncoder.builder().configureWith(EncoderConfig.DEFAULT).build();

    private Serializer() {
    }

    public static byte[] encode(Object diagnostic) {
        return CODEC.encode(diagnostic);
    }

    public abstract FileRecord file();
}
