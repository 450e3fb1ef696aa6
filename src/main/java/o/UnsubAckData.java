package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAckReasonCode;

/**
 * The content of an MQTT 5 UNSUBACK, which is the UNSUBSCRIBE result.
 */
public class UnsubAckData
        extends AckMessage.WithReason.ReasonCodeHolder<Mqtt5UnsubAckReasonCode> implements MessageTypeSource {

    public UnsubAckData(int packetIdentifier,
            ImmutableList<Mqtt5UnsubAckReasonCode> reasonCodes,
            final InsetsImpl23 insets,
            final InsetsImpl30Listener listener) {
        super(packetIdentifier, reasonCodes, insets, listener);
    }

    @Override
    protected String bodyString() {
        // Reason codes come first, followed by the inherited body text.
        return "reasonCodes=" + getReasonCodes() + Strings.join(", ", super.bodyString());
    }

    @Override
    public String toString() {
        return "MqttUnsubAck{" + bodyString() + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsubAckData)) {
            return false;
        }

        // Compared only through sameReasonCodes. hashCode uses the matching reasonCodesHash so
        // that equal objects hash alike.
        return sameReasonCodes((UnsubAckData) o);
    }

    @Override
    public int hashCode() {
        return reasonCodesHash();
    }

    @Override
    public Mqtt5MessageType getType() {
        return MessageTypes.unsubAck();
    }
}
