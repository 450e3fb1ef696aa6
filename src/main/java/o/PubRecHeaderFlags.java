/*
 * Encoder for MQTT 3 PUBREC packets, made as an injected singleton, that fills in only the
 * fixed-header flags and leaves the rest of the encoding to the shared base encoder.
 */
package o;

import com.hivemq.client.internal.mqtt.message.publish.pubrec.MqttPubRec;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PubRecHeaderFlags
  extends MessageEncoders.Base<MqttPubRec>
{
  // Message type code shifted into the upper four bits
  private static final int HEADER_FLAGS = Mqtt3MessageType.PUBREC.getCode() << 4;
  
  @Inject
  PubRecHeaderFlags() {}
  
  @Override
  int getHeaderFlags()
  {
    return HEADER_FLAGS;
  }
}
