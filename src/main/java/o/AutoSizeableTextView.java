/*
 * An interface whose constant is computed on initialization, referencing MqttQos so that enum
 * loads too; the constant is always true.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface AutoSizeableTextView extends ClientComponent
{
    public static final boolean initialized = initialize();
    
    static boolean initialize() {
        // Touches MqttQos so that its class gets loaded
        MqttQos qos = MqttQos.AT_MOST_ONCE;
        return true;
    }
}
