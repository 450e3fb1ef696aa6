package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

/**
 * MQTT 5 SUBACK packet carrying one reason code per subscription plus reason string and user
 * properties.
 */
public class MqttSubAck extends PropertiesMessage.WithReason.ReasonCodeAndReasonStringAndUserProperties<Mqtt5SubAckReasonCode>
    implements SubAckMessage {

  public MqttSubAck(
      int packetIdentifier,
      ReadOnlyList<Mqtt5SubAckReasonCode> reasonCodes,
      Utf8Text reasonString,
      UserProperties userProperties) {
    super(packetIdentifier, reasonCodes, reasonString, userProperties);
  }

  @Override
  protected String attributesToString() {
    // Reason codes come first; the separator is added only around the parent's attribute text.
    return "reasonCodes=" + getReasonCodes() + ToStringHelper.withSeparator(", ", super.attributesToString());
  }

  @Override
  public String toString() {
    return "MqttSubAck{" + attributesToString() + '}';
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof lets subclasses compare equal, so they must keep this contract.
    if (!(obj instanceof MqttSubAck)) {
      return false;
    }
    final MqttSubAck that = (MqttSubAck) obj;
    // Equality covers only the fields the parent compares.
    return super.fieldsEqual(that);
  }

  @Override
  public int hashCode() {
    // Must stay consistent with fieldsEqual used in equals.
    return fieldsHashCode();
  }

  @Override
  public Mqtt5MessageType getType() {
    return MessageTypes.subAck();
  }
}
