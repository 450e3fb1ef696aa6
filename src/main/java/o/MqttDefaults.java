/*
 * Shared MQTT defaults: exactly-once delivery, and retain handling that sends retained messages
 * when a subscription is made.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

public interface MqttDefaults {
    MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;

    Mqtt5RetainHandling DEFAULT_RETAIN_HANDLING = Mqtt5RetainHandling.SEND;
}
