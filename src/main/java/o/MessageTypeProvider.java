/*
 * Exposes the MQTT 5 message type of whatever type implements it.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public interface MessageTypeProvider {
    Mqtt5MessageType getMessageType();
}
