package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@SingleInstance
public class PingRequestProvider extends MessageEncoder {
    private static final PacketBuffer pingRequest;
    
    /**
     * Message and context are ignored: every ping is the same two bytes, so one static buffer is
     * duplicated per send.
     */
    @Override
    protected PacketBuffer encode(OutgoingMessage message, EncoderContext context) {
        return newPingRequest();
    }
    
    @Injectable
    PingRequestProvider() {
    }
    
    protected PacketBuffer newPingRequest() {
        return pingRequest.retainedDuplicate();
    }
    
    static {
        // Fixed header: packet type in the upper four bits, remaining length 0.
        pingRequest = PacketBufferAllocator.DEFAULT.ioBuffer(2)
                .writeByte(Mqtt5MessageType.PINGREQ.getCode() << 4)
                .writeByte(0);
    }
}
