/*
 * Typed builder interfaces for a subscribe message nested inside another builder; at the Complete
 * stage a topic filter or QoS can be set, and each setter returns a stage that is complete.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

/**
 * Builder of a subscribe message nested in another builder (SubscribeRequestBuilder.TypedBuilder is one).
 */
public interface SubscribeBuilder {

    interface Nested {

        interface Start {

            /** A nested subscribe builder that already holds a subscription in progress. */
            interface Complete<P> extends SubscribeStage.Complete {

                SubscribeStage.Complete withTopicFilter(String topicFilter);

                SubscribeStage.Complete withQos(MqttQos qos);
            }
        }
    }
}
