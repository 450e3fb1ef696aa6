/*
 * Encodes MQTT messages into Netty buffers sized to the packet. Subclasses of the outer writer
 * report the content size through computeLength; encode derives the full packet length from it,
 * throws if that exceeds the context's maximum packet size, then allocates a buffer and fills it
 * through writeEntries. The nested writer handles four-byte packets: a type byte, a length byte of
 * 2, then the two-byte packet identifier.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoderUtil;
import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

abstract class SizedInsetsWriter<M extends MqttMessage> extends MqttMessageEncoder<M> {
    @Override
    protected ByteBuf encode(M m, MqttEncoderContext insets) {
        int contentSize = computeLength(m);
        // limit is the whole packet length derived from contentSize; it is both checked against
        // the maximum and used as the buffer capacity.
        int limit = MqttMessageEncoderUtil.encodedPacketLength(contentSize);
        if (limit <= insets.getMaximumPacketSize()) {
            return createBuffer(m, insets, limit, contentSize);
        }
        throw MqttMessageEncoderUtil.maximumPacketSizeExceeded(m, limit, insets.getMaximumPacketSize());
    }

    ByteBuf createBuffer(M m, MqttEncoderContext insets, int limit, int contentSize) {
        // Initial and maximum capacity are both limit, so the buffer cannot grow past the computed
        // packet length while writeEntries fills it.
        ByteBuf body = insets.getAllocator().ioBuffer(limit, limit);
        writeEntries(m, body, contentSize);
        return body;
    }

    abstract void writeEntries(M message, ByteBuf buffer, int contentSize);

    abstract int computeLength(M m);

    static abstract class FixedHeaderWriter<M extends MqttMessage.WithId> extends MqttMessageEncoder<M> {

        @Override
        protected ByteBuf encode(M m, MqttEncoderContext insets) {
            // One type byte, one length byte and a two-byte identifier give 1 + 1 + 2 = 4.
            int limit = 4;
            if (limit <= insets.getMaximumPacketSize()) {
                ByteBuf body = insets.getAllocator().ioBuffer(limit, limit);
                writeHeader(m, body);
                return body;
            }
            throw MqttMessageEncoderUtil.maximumPacketSizeExceeded(m, limit, insets.getMaximumPacketSize());
        }

        private void writeHeader(M m, ByteBuf buffer) {
            writeHeaderBytes(buffer);
            writeShortField(m, buffer);
        }

        // type code, then the length of the following 2-byte field
        private void writeHeaderBytes(ByteBuf buffer) {
            buffer.writeByte(typeCode());
            buffer.writeByte(2);
        }

        abstract int typeCode();

        private static void writeShortField(MqttMessage.WithId field, ByteBuf buffer) {
            // writeShort stores only the low 16 bits of the identifier.
            buffer.writeShort(field.getPacketIdentifier());
        }
    }
}
