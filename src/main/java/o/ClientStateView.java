/*
 * Exposes the MQTT client state through StateSource by asking the wrapped supplier on every call,
 * so nothing is cached here.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

public class ClientStateView implements StateSource {

    private final ClientStateSupplier clientState;

    public ClientStateView(ClientStateSupplier clientState) {
        this.clientState = clientState;
    }

    @Override
    public MqttClientState getState() {
        return clientState.getState();
    }
}
