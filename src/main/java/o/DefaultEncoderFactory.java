/*
 * Creates ConverterEncoder instances only for the encoding types the factory was built with. Every
 * encoder it creates gets the same config and result transformer, and any other type is rejected
 * with an IllegalArgumentException whose message lists the accepted set.
 */
package o;

import java.util.Set;

final class DefaultEncoderFactory implements EncoderFactory {
    private final EncoderConfig config;
    private final ResultTransformer transformer;
    private final Set<EncodingType> supportedTypes;

    DefaultEncoderFactory(Set<EncodingType> types, EncoderConfig config, ResultTransformer transformer) {
        supportedTypes = types;
        this.config = config;
        this.transformer = transformer;
    }

    @Override
    public <T> EncodedResult<T> createEncoder(String id, EncodingType type, Serializer<T, byte[]> serializer) {
        // Membership is checked against the set passed to the constructor, which is stored as the
        // same reference, so that set decides which types are accepted.
        if (supportedTypes.contains(type)) {
            return new ConverterEncoder<>(config, id, type, serializer, transformer);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", type, supportedTypes));
    }
}
