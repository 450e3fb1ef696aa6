/*
 * MQTT decoder that turns an UNSUBACK packet body into an MqttUnsubAck holding only its packet
 * identifier. The interface method ignores the decoder context and delegates to the two-argument
 * decode, which checks the header flags and length before reading.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.unsubscribe.unsuback.MqttUnsubAck;
import io.netty.buffer.ByteBuf;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PacketIdDecoder implements MqttMessageDecoder {
    @Override
    public MqttMessage decode(int firstHeaderByte, ByteBuf in, MqttDecoderContext decoderContext) throws MqttDecoderException {
        return decode(firstHeaderByte, in);
    }

    @Inject
    PacketIdDecoder() {
    }

    public MqttUnsubAck decode(int flags, ByteBuf in) throws MqttDecoderException {
        // The fixed header flags must be 0, otherwise a decoder exception is thrown.
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, flags);
        // The remaining length is checked against two bytes, the size of the packet identifier.
        MqttMessageDecoderUtil.checkRemainingLength(2, in.readableBytes());
        // readUnsignedShort reads two bytes big-endian, giving an identifier from 0 to 65535.
        return UnsubAckView.create(in.readUnsignedShort());
    }
}
