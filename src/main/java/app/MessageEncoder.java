/*
 * Single-method contract; encode returns a plain Object, so the caller must know the concrete type
 * to write.
 */
package app;

import com.hivemq.client.internal.mqtt.message.MqttMessage;

/**
 * Encodes one kind of MQTT message into what the channel writes (a byte buffer), within the
 * connection's encoding limits.
 */
public interface MessageEncoder {
    Object encode(MqttMessage message, EncodingConfig config);
}
