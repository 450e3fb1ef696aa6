/*
 * Presents an MQTT 5 SUBACK as an MQTT 3 one by translating codes both ways. create turns MQTT 3
 * return codes into a library MqttSubAck with no reason string and no user properties. from and of
 * wrap such a message, and getReturnCodes maps its reason codes back to MQTT 3 return codes on
 * every call. Equality and hash code come from the wrapped message alone.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.subscribe.suback.MqttSubAck;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAckReturnCode;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

import io.reactivex.functions.Function;

/**
 * The content of an MQTT 3 SUBACK, which is the SUBSCRIBE result.
 */
public class SubAckView implements Mqtt3SubAck {

    static {
        Function<Mqtt5SubAck, Mqtt3SubAck> converter = SubAckView::from;
    }

    public static MqttSubAck create(int packetIdentifier, ImmutableList<Mqtt3SubAckReturnCode> returnCodes) {
        // The null argument fills the reason-string slot, which an MQTT 3 SUBACK does not have.
        return new MqttSubAck(packetIdentifier, toReasonCodes(returnCodes), null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    private static ImmutableList<Mqtt5SubAckReasonCode> toReasonCodes(ImmutableList<Mqtt3SubAckReturnCode> returnCodes) {
        // The builder is sized to the input and index order is kept, so the i-th output code
        // answers the i-th input code; an empty list yields an empty list.
        final ImmutableList.Builder<Mqtt5SubAckReasonCode> builder = ImmutableList.builder(returnCodes.size());
        for (int i = 0; i < returnCodes.size(); i++) {
            builder.add(toReasonCode(returnCodes.get(i)));
        }
        return builder.build();
    }

    private static Mqtt5SubAckReasonCode toReasonCode(Mqtt3SubAckReturnCode returnCode) {
        // Example: [SUCCESS_MAXIMUM_QOS_1, FAILURE] becomes [GRANTED_QOS_1, UNSPECIFIED_ERROR],
        // and toReturnCode maps these back to the same two values.
        switch (returnCode) {
            case SUCCESS_MAXIMUM_QOS_0:
                return Mqtt5SubAckReasonCode.GRANTED_QOS_0;
            case SUCCESS_MAXIMUM_QOS_1:
                return Mqtt5SubAckReasonCode.GRANTED_QOS_1;
            case SUCCESS_MAXIMUM_QOS_2:
                return Mqtt5SubAckReasonCode.GRANTED_QOS_2;
            case FAILURE:
                return Mqtt5SubAckReasonCode.UNSPECIFIED_ERROR;
        }
        // Reached only for a constant the switch does not list; Java needs a statement after an
        // enum switch that has no default.
        throw new IllegalStateException();
    }

    private static ImmutableList<Mqtt3SubAckReturnCode> toReturnCodes(ImmutableList<Mqtt5SubAckReasonCode> reasonCodes) {
        final ImmutableList.Builder<Mqtt3SubAckReturnCode> builder = ImmutableList.builder(reasonCodes.size());
        for (int i = 0; i < reasonCodes.size(); i++) {
            builder.add(toReturnCode(reasonCodes.get(i)));
        }
        return builder.build();
    }

    private static Mqtt3SubAckReturnCode toReturnCode(Mqtt5SubAckReasonCode reasonCode) {
        // Only these four MQTT 5 codes have an MQTT 3 counterpart here; any other reason code in
        // the wrapped message makes getReturnCodes throw IllegalStateException.
        switch (reasonCode) {
            case GRANTED_QOS_0:
                return Mqtt3SubAckReturnCode.SUCCESS_MAXIMUM_QOS_0;
            case GRANTED_QOS_1:
                return Mqtt3SubAckReturnCode.SUCCESS_MAXIMUM_QOS_1;
            case GRANTED_QOS_2:
                return Mqtt3SubAckReturnCode.SUCCESS_MAXIMUM_QOS_2;
            case UNSPECIFIED_ERROR:
                return Mqtt3SubAckReturnCode.FAILURE;
        }
        throw new IllegalStateException();
    }

    private final MqttSubAck data;

    private SubAckView(MqttSubAck data) {
        this.data = data;
    }

    /**
     * Throws ClassCastException unless the message is a MqttSubAck.
     */
    public static SubAckView from(Mqtt5SubAck message) {
        return new SubAckView((MqttSubAck) message);
    }

    public static SubAckView of(MqttSubAck data) {
        return new SubAckView(data);
    }

    public ImmutableList<Mqtt3SubAckReturnCode> getReturnCodes() {
        // Translated anew on each call rather than stored in a field.
        return toReturnCodes(data.getReasonCodes());
    }

    private String returnCodesString() {
        return "returnCodes=" + getReturnCodes();
    }

    @Override
    public String toString() {
        return "MqttSubAck{" + returnCodesString() + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubAckView)) {
            return false;
        }

        final SubAckView that = (SubAckView) o;
        // Two views are equal exactly when their wrapped messages are equal, which keeps equals
        // consistent with hashCode.
        return data.equals(that.data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
