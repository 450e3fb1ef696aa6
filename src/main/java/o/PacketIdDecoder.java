package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

@Singleton
public class PacketIdDecoder implements PacketDecoder {
    @Override
    public DecodeResult decode(int firstHeaderByte, ByteBuf in, DecoderContext decoderContext) throws MqttDecoderException {
        return decode(firstHeaderByte, in);
    }

    @Inject
    PacketIdDecoder() {
    }

    public PacketId decode(int flags, ByteBuf in) throws MqttDecoderException {
        // The packet's fixed-header flags must all be zero.
        Validators.checkFlags(0, flags);
        // The body must have at least the two bytes that hold the unsigned 16-bit packet id.
        Validators.check(2, in.readableBytes());
        return PacketIdFactory.create(in.readUnsignedShort());
    }
}
