package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * Encoder for PUBREC messages; the lower four bits of its fixed-header flags are always zero.
 */
@Internal
public class PubRecHeaderFlags
  extends MessageEncoders.Base<ScrollState>
{
  // Message type code shifted into the upper four bits
  private static final int HEADER_FLAGS = Mqtt3MessageType.PUBREC.getCode() << 4;
  
  @Hidden
  PubRecHeaderFlags() {}
  
  @Override
  int getHeaderFlags()
  {
    return HEADER_FLAGS;
  }
}
