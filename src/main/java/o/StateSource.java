/*
 * Single-method source of the current HiveMQ MQTT client state.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

/**
 * Reports the MQTT client's connection state (ClientStateView reads it from a ClientStateSupplier).
 */
public interface StateSource {
    MqttClientState getState();
}
