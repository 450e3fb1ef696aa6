/*
 * Builds an MQTT PUBREC for one received publish, taking its packet identifier from that publish
 * and defaulting to the standard reason code with no user properties.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.publish.MqttStatefulPublish;
import com.hivemq.client.internal.mqtt.message.publish.pubrec.MqttPubRec;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrec.Mqtt5PubRecReasonCode;

public class PubRecFactory {
   private MqttUtf8StringImpl mConfig;
   private Mqtt5PubRecReasonCode mReasonCode;
   private MqttUserPropertiesImpl mPolicy;
   private final MqttStatefulPublish mSource;

   public PubRecFactory(MqttStatefulPublish source) {
      this.mReasonCode = MqttPubRec.DEFAULT_REASON_CODE;
      this.mPolicy = MqttUserPropertiesImpl.NO_USER_PROPERTIES;
      this.mSource = source;
   }

   public MqttStatefulPublish getSource() {
      return this.mSource;
   }

   public MqttPubRec create() {
      // Each call returns a new packet built from the current field values.
      return new MqttPubRec(this.mSource.getPacketIdentifier(), this.mReasonCode, this.mConfig, this.mPolicy);
   }
}
