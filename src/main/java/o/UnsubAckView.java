/*
 * An MQTT 3 UNSUBACK carries nothing beyond its packet identifier, so one content-free instance
 * stands for every such message, with identity equality and a constant hash. create builds the
 * matching library MqttUnsubAck with no reason codes, no reason string and no user properties.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.unsubscribe.unsuback.MqttUnsubAck;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.unsuback.Mqtt3UnsubAck;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAckReasonCode;

/**
 * The content of an MQTT 3 UNSUBACK, which is the UNSUBSCRIBE result.
 */
public class UnsubAckView implements Mqtt3UnsubAck {

    public static final ImmutableList<Mqtt5UnsubAckReasonCode> NO_REASON_CODES = ImmutableList.of();
    public static final UnsubAckView INSTANCE = new UnsubAckView();

    public static MqttUnsubAck create(int packetIdentifier) {
        return new MqttUnsubAck(packetIdentifier, NO_REASON_CODES, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    private UnsubAckView() {
    }

    @Override
    public int hashCode() {
        // With a single instance and identity equality, any constant hash stays consistent; the
        // message type's ordinal is the constant used.
        return Mqtt3MessageType.UNSUBACK.ordinal();
    }

    @Override
    public boolean equals(final Object o) {
        return this == o;
    }

    @Override
    public String toString() {
        return "MqttUnsubAck{}";
    }
}
