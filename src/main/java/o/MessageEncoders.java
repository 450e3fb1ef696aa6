/*
 * Serializes MQTT 3 packets that carry only a packet id into a fixed four-byte buffer. Subclasses
 * supply just the first header byte, and Base.encode writes the rest. MessageEncoders itself is a
 * holder that cannot be instantiated.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoder;
import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/** The app's MQTT 3 encoders (PubRecHeaderFlags), on the HiveMQ client's public encoder base. */
final class MessageEncoders {
    private MessageEncoders() {
    }

    /**
     * Encodes a message that is only a packet id: the fixed header byte a subclass gives, the
     * remaining length 2, then the two-byte packet id.
     */
    abstract static class Base<M extends MqttMessage.WithId> extends MqttMessageEncoder<M> {
        abstract int getHeaderFlags();

        @Override
        protected ByteBuf encode(M message, MqttEncoderContext context) {
            // Initial and maximum capacity are both 4, matching the exact packet size: one header
            // byte, one remaining-length byte and a two-byte id.
            ByteBuf out = context.getAllocator().ioBuffer(4, 4);
            out.writeByte(getHeaderFlags());
            out.writeByte(2);
            // Netty writes the id big-endian from its low 16 bits, so id 300 becomes the bytes
            // 0x01 0x2C.
            out.writeShort(message.getPacketIdentifier());
            return out;
        }
    }
}
