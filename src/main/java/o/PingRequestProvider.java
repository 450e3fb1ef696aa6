/*
 * Encodes MQTT PINGREQ packets. Every message gets the same two-byte buffer, built once at class
 * load. Each call returns a retained duplicate, which shares those bytes but has its own read and
 * write indexes and takes its own reference.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoder;
import com.hivemq.client.internal.mqtt.message.ping.MqttPingReq;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PingRequestProvider extends MqttMessageEncoder<MqttPingReq> {
    private static final ByteBuf pingRequest;
    
    @Override
    protected ByteBuf encode(MqttPingReq message, MqttEncoderContext context) {
        // A ping carries no fields, so the message and context play no part in the bytes.
        return newPingRequest();
    }
    
    @Inject
    PingRequestProvider() {
    }
    
    protected ByteBuf newPingRequest() {
        // Retaining raises the shared buffer's reference count. When a caller releases its
        // duplicate, the bytes stay available for the next ping.
        return pingRequest.retainedDuplicate();
    }
    
    static {
        // Fixed header: packet type in the upper four bits, remaining length 0.
        pingRequest = ByteBufAllocator.DEFAULT.ioBuffer(2)
                .writeByte(Mqtt5MessageType.PINGREQ.getCode() << 4)
                .writeByte(0);
    }
}
