/*
 * Checks and reads MQTT 5 acknowledgement properties from a Netty ByteBuf. A caller reads the
 * properties length first, then loops reading a property id and its value. It passes its running
 * reason string or user-property builder back in on each call. The exception factories return
 * their exception instead of throwing it, so callers write throw wrongProperty(id) and the like.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import io.netty.buffer.ByteBuf;

/**
 * Reads the properties of MQTT 5 acknowledgements for the app's decoders (PubCompDecoder,
 * SubAckDecoder), over the HiveMQ client's public data types.
 */
final class PropertyDecoding {
    private PropertyDecoding() {
    }

    /** The length that opens the properties; it must fit in what is left of the message. */
    static int decodePropertiesLength(ByteBuf buffer) throws MqttDecoderException {
        // A negative result marks an encoding the decoder could not read. Example: with 10 bytes
        // left after the length and a length of 12, the properties would run past the message, so
        // it is rejected.
        int length = MqttVariableByteInteger.decode(buffer);
        if (length < 0 || length > buffer.readableBytes()) {
            throw malformedPropertiesLength();
        }
        return length;
    }

    /** The properties length of a message without payload: the properties fill the rest of it. */
    static void checkPropertyLength(ByteBuf buffer) throws MqttDecoderException {
        // Example: with 5 bytes left after the length, a length of 5 passes. A length of 4 would
        // leave a stray byte after the properties, and 6 is already rejected inside
        // decodePropertiesLength.
        if (decodePropertiesLength(buffer) != buffer.readableBytes()) {
            throw malformedPropertiesLength();
        }
    }

    static int decodePropertyId(ByteBuf buffer) throws MqttDecoderException {
        int id = MqttVariableByteInteger.decode(buffer);
        if (id < 0) {
            throw new MqttDecoderException("malformed property identifier");
        }
        return id;
    }

    /** The reason string: once at most, and only when the client asked for problem information. */
    static MqttUtf8StringImpl decodeReasonString(MqttUtf8StringImpl current, ByteBuf buffer, MqttDecoderContext context)
            throws MqttDecoderException {
        // The problem-information check runs first, so a reason string sent when none was
        // requested is a protocol error even on its first appearance.
        checkProblemInformationRequested("reason string", context);
        // A non-null current means the caller already decoded one in this message.
        if (current != null) {
            throw new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, "reason string must not be included more than once");
        }
        MqttUtf8StringImpl reasonString = MqttUtf8StringImpl.decode(buffer);
        if (reasonString == null) {
            throw MqttMessageDecoderUtil.malformedUTF8String("reason string");
        }
        return reasonString;
    }

    /** Adds one user property to the list (started on the first one). */
    static ImmutableList.Builder<MqttUserPropertyImpl> decodeUserProperty(ImmutableList.Builder<MqttUserPropertyImpl> userProperties,
            ByteBuf buffer, MqttDecoderContext context) throws MqttDecoderException {
        checkProblemInformationRequested("user property", context);
        // The builder is made only after a property decodes, so a message with no user properties
        // leaves the caller's value null. Callers must keep the returned builder and pass it into
        // the next call.
        MqttUserPropertyImpl userProperty = MqttUserPropertyImpl.decode(buffer);
        if (userProperty == null) {
            throw new MqttDecoderException("malformed user property");
        }
        if (userProperties == null) {
            userProperties = ImmutableList.builder();
        }
        return userProperties.add(userProperty);
    }

    private static void checkProblemInformationRequested(String name, MqttDecoderContext context) throws MqttDecoderException {
        if (!context.isProblemInformationRequested()) {
            throw new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR,
                    name + " must not be included if problem information is not requested");
        }
    }

    static MqttDecoderException wrongProperty(int propertyId) {
        return new MqttDecoderException("wrong property with identifier " + propertyId);
    }

    /**
     * This error, the problem-information error and the duplicate reason-string error carry
     * PROTOCOL_ERROR; the malformed-data errors are built without a reason code.
     */
    static MqttDecoderException wrongReasonCode() {
        return new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, "wrong reason code");
    }

    static MqttDecoderException malformedPropertiesLength() {
        return new MqttDecoderException("malformed properties length");
    }

    static MqttDecoderException noReasonCodes() {
        return new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, "must contain at least one reason code");
    }
}
