/*
 * Decodes the variable header and payload of an MQTT 5 SUBACK packet from a Netty buffer into an
 * MqttSubAck. decodeMessage forwards to decode. decode reads the packet identifier, then a
 * property section bounded by its declared length, then one reason code for each remaining byte.
 * Each malformed case throws an MqttDecoderException built by a helper, so no partial result is
 * returned.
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
import com.hivemq.client.internal.mqtt.message.subscribe.suback.MqttSubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubAckDecoder implements MqttMessageDecoder
{
    public MqttMessage decodeMessage(final int flags, final ByteBuf buffer, final MqttDecoderContext context) throws MqttDecoderException {
        return decode(flags, buffer, context);
    }
    
    @Inject
    SubAckDecoder() {
    }
    
    public MqttSubAck decode(final int flags, final ByteBuf buffer, final MqttDecoderContext context) throws MqttDecoderException {
        // SUBACK fixed-header flags must be zero.
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, flags);
        // Three bytes is the minimum: two for the packet identifier and at least one for the
        // properties length.
        if (buffer.readableBytes() < 3) {
            throw MqttMessageDecoderUtil.remainingLengthTooShort();
        }
        final int unsignedShort = buffer.readUnsignedShort();
        final int propertiesLength = PropertyDecoding.decodePropertiesLength(buffer);
        final int readerIndex = buffer.readerIndex();
        // reasonString collects user properties (id 38) and replace holds the reason string (id
        // 31); each stays null when its property is absent.
        ImmutableList.Builder<MqttUserPropertyImpl> reasonString = null;
        MqttUtf8StringImpl replace = null;
        int readerIndex2;
        while (true) {
            readerIndex2 = buffer.readerIndex();
            // The loop stops once the consumed bytes reach the declared length. A property that
            // runs past the end leaves the count above the length, which the check below catches.
            if (readerIndex2 - readerIndex >= propertiesLength) {
                break;
            }
            final int propertyId = PropertyDecoding.decodePropertyId(buffer);
            // Only property ids 31 and 38 are accepted; any other id stops decoding.
            if (propertyId != 31) {
                if (propertyId != 38) {
                    throw PropertyDecoding.wrongProperty(propertyId);
                }
                reasonString = PropertyDecoding.decodeUserProperty(reasonString, buffer, context);
            }
            else {
                replace = PropertyDecoding.decodeReasonString(replace, buffer, context);
            }
        }
        // Example: a declared length of 5 where the last property ends after 7 bytes gives 7 != 5,
        // so the length is reported as malformed.
        if (readerIndex2 - readerIndex != propertiesLength) {
            throw PropertyDecoding.malformedPropertiesLength();
        }
        // Every byte after the properties is a reason code, one unsigned byte each, and at least
        // one is required.
        final int readableBytes = buffer.readableBytes();
        if (readableBytes == 0) {
            throw PropertyDecoding.noReasonCodes();
        }
        final ImmutableList.Builder reasonCodes = ImmutableList.builder(readableBytes);
        for (int i = 0; i < readableBytes; ++i) {
            // A byte that maps to no known code is rejected, not skipped.
            final Mqtt5SubAckReasonCode fromCode = Mqtt5SubAckReasonCode.fromCode(buffer.readUnsignedByte());
            if (fromCode == null) {
                throw PropertyDecoding.wrongReasonCode();
            }
            reasonCodes.add(fromCode);
        }
        // Example: bytes 00 0A 00 00 give packet id 10, no properties and one reason code read
        // from byte 0.
        return new MqttSubAck(unsignedShort, reasonCodes.build(), replace, MqttUserPropertiesImpl.build(reasonString));
    }
}
