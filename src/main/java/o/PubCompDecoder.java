/*
 * Decodes an MQTT 5 PUBCOMP packet body from a Netty buffer into an MqttPubComp. decodeMessage
 * only delegates to decode. decode checks the fixed header flags and reads the two-byte packet
 * identifier. It then optionally reads a reason code and a property block that may hold only a
 * reason string and user properties. Too little input raises a remaining-length error; an unknown
 * reason code or property identifier raises a decoder error.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.internal.mqtt.message.publish.pubcomp.MqttPubComp;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PubCompDecoder implements MqttMessageDecoder {
    public MqttMessage decodeMessage(int i, ByteBuf buffer, MqttDecoderContext context)
            throws MqttDecoderException {
        return decode(i, buffer, context);
    }

    @Inject
    PubCompDecoder() {
    }

    public MqttPubComp decode(int i, ByteBuf buffer, MqttDecoderContext context) throws MqttDecoderException {
        Mqtt5PubCompReasonCode reasonCode;
        // The fixed header flags must be 0 for this packet type.
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, i);
        // The packet identifier needs 2 bytes; fewer raises remainingLengthTooShort.
        if (buffer.readableBytes() >= 2) {
            int packetId = buffer.readUnsignedShort();
            Mqtt5PubCompReasonCode defaultReasonCode = MqttPubComp.DEFAULT_REASON_CODE;
            MqttUtf8StringImpl reasonString = null;
            ImmutableList.Builder<MqttUserPropertyImpl> userProperties = null;
            if (buffer.isReadable()) {
                // fromCode returns null for a code with no matching constant, which leads to
                // wrongReasonCode below.
                reasonCode = Mqtt5PubCompReasonCode.fromCode(buffer.readUnsignedByte());
                if (reasonCode != null) {
                    // Properties are read only when bytes remain after the reason code; a body of
                    // exactly 3 bytes yields no reason string and no user properties.
                    if (buffer.isReadable()) {
                        PropertyDecoding.checkPropertyLength(buffer);
                        while (buffer.isReadable()) {
                            int propertyId = PropertyDecoding.decodePropertyId(buffer);
                            // 31 and 38 are the MQTT 5 identifiers for reason string and user
                            // property; any other identifier aborts decoding.
                            if (propertyId == 31) {
                                // The reason string read so far is passed in with the buffer, and
                                // the decoder's result replaces it.
                                reasonString = PropertyDecoding.decodeReasonString(reasonString, buffer, context);
                            } else if (propertyId == 38) {
                                userProperties = PropertyDecoding.decodeUserProperty(userProperties, buffer, context);
                            } else {
                                throw PropertyDecoding.wrongProperty(propertyId);
                            }
                        }
                    }
                    return new MqttPubComp(packetId, reasonCode, reasonString, MqttUserPropertiesImpl.build(userProperties));
                }
                throw PropertyDecoding.wrongReasonCode();
            }
            // A body holding only the packet identifier takes the default reason code, with no
            // reason string or user properties.
            reasonCode = defaultReasonCode;
            return new MqttPubComp(packetId, reasonCode, reasonString, MqttUserPropertiesImpl.build(userProperties));
        }
        throw MqttMessageDecoderUtil.remainingLengthTooShort();
    }
}
