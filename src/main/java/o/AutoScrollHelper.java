/*
 * Declares an interface that hands out a ScrollerBase and the current HiveMQ MQTT client state.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

public interface AutoScrollHelper
{
    ScrollerBase getScroller();
    
    MqttClientState getSession();
}
