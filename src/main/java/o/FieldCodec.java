/*
 * Encodes optional tagged fields into a Netty ByteBuf and computes how many bytes each will take,
 * so a caller can size a buffer first and then write into it. Each field is one tag byte followed
 * by its value. A null value, or one equal to the given default, is not written at all, and the
 * matching size method returns 0 for it. Size and write calls must get the same value and default,
 * or the computed length will not match what is written.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

/**
 * A collection of static utility methods for writing single tagged fields and computing their encoded sizes.
 */
final class FieldCodec {

    static int sizeOfMessage(MqttUtf8StringImpl message) {
        // Size = tag length + encoded length
        return Byte.BYTES + message.encodedLength();
    }

    static int sizeOfNullableMessage(MqttUtf8StringImpl message) {
        return message == null ? 0 : sizeOfMessage(message);
    }

    static int sizeOfBuffer(ByteBuffer buffer) {
        return buffer == null ? 0 : Byte.BYTES + MqttBinaryData.encodedLength(buffer);
    }

    /**
     * The tag byte plus the variable byte integer length, matching the layout writeEnum produces;
     * a value below 128 takes 1 + 1 = 2 bytes.
     */
    static int sizeOfVarint(int number) {
        return Byte.BYTES + MqttVariableByteInteger.encodedLength(number);
    }

    /**
     * Counts the varint layout that writeEnumField writes, and returns 0 in the same case where
     * that method writes nothing.
     */
    static int sizeOfIntField(int number, int defaultValue) {
        return number == defaultValue ? 0 : sizeOfVarint(number);
    }

    static void writeMessage(int type, MqttUtf8StringImpl message, ByteBuf output) {
        output.writeByte(type);
        message.encode(output);
    }

    static void writeNullableMessage(int type, MqttUtf8StringImpl message, ByteBuf output) {
        if (message != null) {
            writeMessage(type, message, output);
        }
    }

    static void writeBuffer(int type, ByteBuffer payload, ByteBuf output) {
        if (payload != null) {
            output.writeByte(type);
            MqttBinaryData.encode(payload, output);
        }
    }

    static void writeIndicator(int type, Mqtt5PayloadFormatIndicator indicator, ByteBuf output) {
        if (indicator != null) {
            output.writeByte(type);
            output.writeByte(indicator.getCode());
        }
    }

    static void writeBoolean(int type, boolean bool, boolean defaultValue, ByteBuf output) {
        if (bool != defaultValue) {
            output.writeByte(type);
            output.writeByte(bool ? 1 : 0);
        }
    }

    static void writeShortField(int type, int value, int defaultValue, ByteBuf output) {
        if (value != defaultValue) {
            output.writeByte(type);
            output.writeShort(value);
        }
    }

    /**
     * The long is cast to int, so only its low 32 bits are written; sizeOfLongField counts this
     * field as 1 tag byte + 4 bytes = 5.
     */
    static void writeIntField(int type, long value, long defaultValue, ByteBuf output) {
        if (value != defaultValue) {
            output.writeByte(type);
            output.writeInt((int) value);
        }
    }

    static void writeEnum(int type, int value, ByteBuf output) {
        output.writeByte(type);
        MqttVariableByteInteger.encode(value, output);
    }

    /**
     * The int value is widened to long before it is compared with the default; when it differs,
     * the field is written as tag plus varint.
     */
    static void writeEnumField(int type, int value, long defaultValue, ByteBuf output) {
        if (value != defaultValue) {
            writeEnum(type, value, output);
        }
    }

    static int sizeOfShortField(int value, int defaultValue) {
        // 3 is one tag byte plus the two bytes that writeShort emits.
        return value == defaultValue ? 0 : 3;
    }

    static int sizeOfBooleanField(boolean expression, boolean defaultValue) {
        // 2 is the tag byte plus the single 0 or 1 byte that writeBoolean emits.
        return expression == defaultValue ? 0 : 2;
    }

    static int sizeOfIndicator(Mqtt5PayloadFormatIndicator indicator) {
        // 2 is the tag byte plus the one code byte that writeIndicator emits.
        return indicator == null ? 0 : 2;
    }

    static int sizeOfLongField(long value, long defaultValue) {
        return value == defaultValue ? 0 : 5;
    }
}
