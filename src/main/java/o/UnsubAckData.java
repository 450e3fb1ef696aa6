/*
 * MQTT 5 UNSUBACK message whose packet identifier, reason codes, reason string and user properties
 * are all handed to the superclass. This class adds its message type, a string form and equality
 * based on the superclass's partial comparison.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAck;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAckReasonCode;

/**
 * The content of an MQTT 5 UNSUBACK, which is the UNSUBSCRIBE result.
 */
public class UnsubAckData
        extends MqttMessageWithUserProperties.WithReason.WithCodesAndId<Mqtt5UnsubAckReasonCode> implements Mqtt5UnsubAck {

    public UnsubAckData(int packetIdentifier,
            ImmutableList<Mqtt5UnsubAckReasonCode> reasonCodes,
            final MqttUtf8StringImpl insets,
            final MqttUserPropertiesImpl listener) {
        // insets and listener are passed on unchanged, in the reason-string and user-properties
        // positions the superclass takes.
        super(packetIdentifier, reasonCodes, insets, listener);
    }

    @Override
    protected String toAttributeString() {
        // Reason codes come first, and the superclass attributes follow, joined by
        // StringUtil.prepend with a leading comma.
        return "reasonCodes=" + getReasonCodes() + StringUtil.prepend(", ", super.toAttributeString());
    }

    @Override
    public String toString() {
        return "MqttUnsubAck{" + toAttributeString() + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsubAckData)) {
            return false;
        }

        // Compared only through partialEquals. hashCode uses the matching partialHashCode so
        // that equal objects hash alike.
        return partialEquals((UnsubAckData) o);
    }

    @Override
    public int hashCode() {
        return partialHashCode();
    }

    @Override
    public Mqtt5MessageType getType() {
        // Always UNSUBACK, whatever reason codes the message holds.
        return Mqtt5MessageType.UNSUBACK;
    }
}
