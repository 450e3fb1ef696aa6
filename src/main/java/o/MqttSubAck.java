/*
 * MQTT 5 SUBACK message carrying a packet identifier, one reason code per subscription, an
 * optional reason string and user properties, all held by the superclass. toString builds its text
 * from toAttributeString, which puts the reason codes ahead of the inherited attributes. equals
 * and hashCode both delegate to the superclass's partial versions, so two SUBACKs match exactly
 * when those inherited fields match.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

public class MqttSubAck extends MqttMessageWithUserProperties.WithReason.WithCodesAndId<Mqtt5SubAckReasonCode>
    implements Mqtt5SubAck {

  public MqttSubAck(
      int packetIdentifier,
      ImmutableList<Mqtt5SubAckReasonCode> reasonCodes,
      MqttUtf8StringImpl reasonString,
      MqttUserPropertiesImpl userProperties) {
    super(packetIdentifier, reasonCodes, reasonString, userProperties);
  }

  @Override
  protected String toAttributeString() {
    return "reasonCodes=" + getReasonCodes() + StringUtil.prepend(", ", super.toAttributeString());
  }

  @Override
  public String toString() {
    return "MqttSubAck{" + toAttributeString() + '}';
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null, so partialEquals always receives a non-null MqttSubAck.
    if (!(obj instanceof MqttSubAck)) {
      return false;
    }
    final MqttSubAck that = (MqttSubAck) obj;
    return super.partialEquals(that);
  }

  @Override
  public int hashCode() {
    // Must stay consistent with partialEquals used in equals.
    return partialHashCode();
  }

  @Override
  public Mqtt5MessageType getType() {
    return Mqtt5MessageType.SUBACK;
  }
}
