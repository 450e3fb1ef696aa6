package o;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

/**
 * Describes why an MQTT connection was closed.
 */
public interface DisconnectInfo {

    /**
     * Source of the disconnection.
     */
    MqttDisconnectSource getSource();

    /**
     * Cause of the disconnection.
     */
    Throwable getCause();

    /**
     * Details about the disconnection.
     */
    DisconnectDetails getDetails();
}
