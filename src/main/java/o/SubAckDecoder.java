package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

@SingleInstance
public class SubAckDecoder implements MessageDecoder
{
    @Override
    public DecodedMessage decodeMessage(final int flags, final PacketBuffer buffer, final DecoderContext context) throws MqttDecoderException {
        return decode(flags, buffer, context);
    }
    
    @Injectable
    SubAckDecoder() {
    }
    
    /**
     * Decodes an MQTT 5 SUBACK: packet identifier, properties, then one reason code per remaining
     * byte.
     */
    public SubAckMessage decode(final int flags, final PacketBuffer buffer, final DecoderContext context) throws MqttDecoderException {
        DecoderChecks.checkFlags(0, flags);
        // Minimum body is a two-byte packet identifier, a one-byte properties length and at least
        // one reason code.
        if (buffer.readableBytes() < 3) {
            throw DecoderChecks.remainingLengthTooShort();
        }
        final int unsignedShort = buffer.readUnsignedShort();
        final int propertiesLength = PropertyDecoding.decodePropertiesLength(buffer);
        final int readerIndex = buffer.readerIndex();
        FixedList.Builder<PropertyEntry> reasonString = null;
        EncodedString replace = null;
        int readerIndex2;
        while (true) {
            readerIndex2 = buffer.readerIndex();
            // Stops once the bytes consumed reach the declared length; a property straddling the
            // boundary overshoots it and is caught below.
            if (readerIndex2 - readerIndex >= propertiesLength) {
                break;
            }
            final int propertyId = PropertyDecoding.decodePropertyId(buffer);
            // Only reason string (31) and user property (38) are allowed in a SUBACK; any other
            // identifier rejects the packet.
            if (propertyId != 31) {
                if (propertyId != 38) {
                    throw PropertyDecoding.unknownProperty(propertyId);
                }
                reasonString = PropertyDecoding.decodeListProperty(reasonString, buffer, context);
            }
            else {
                replace = PropertyDecoding.decodeStringProperty(replace, buffer, context);
            }
        }
        if (readerIndex2 - readerIndex != propertiesLength) {
            throw PropertyDecoding.malformedPropertiesLength();
        }
        final int readableBytes = buffer.readableBytes();
        // A SUBACK must carry at least one reason code, matching one per requested subscription.
        if (readableBytes == 0) {
            throw PropertyDecoding.noReasonCodes();
        }
        final FixedList.Builder reasonCodes = FixedLists.builder(readableBytes);
        for (int i = 0; i < readableBytes; ++i) {
            final Mqtt5SubAckReasonCode fromCode = Mqtt5SubAckReasonCode.fromCode(buffer.readUnsignedByte());
            // Any byte that is not a defined SUBACK reason code rejects the whole packet.
            if (fromCode == null) {
                throw PropertyDecoding.wrongReasonCode();
            }
            reasonCodes.add(fromCode);
        }
        return new SubAckMessage(unsignedShort, reasonCodes.build(), replace, PropertyList.of(reasonString));
    }
}
