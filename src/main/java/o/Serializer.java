/*
 * Holds one shared protobuf encoder configured with AutoProtoEncoderDoNotUseEncoder.CONFIG, and
 * encode passes any object through it to get bytes. The abstract file method returns
 * ClientMetrics.
 */
package o;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * Serialization facade.
 */
public abstract class Serializer {

    private static final ProtobufEncoder CODEC = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    private Serializer() {
    }

    public static byte[] encode(Object diagnostic) {
        return CODEC.encode(diagnostic);
    }

    public abstract ClientMetrics file();
}
