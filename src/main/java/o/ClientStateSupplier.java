/*
 * Exposes a single read: the HiveMQ MqttClientState of a client.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

/**
 * Supplies the current state of an MQTT client.
 */
public interface ClientStateSupplier {
    MqttClientState getState();
}
