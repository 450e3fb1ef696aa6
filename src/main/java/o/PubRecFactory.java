package o;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubrec.Mqtt5PubRecReasonCode;

/**
 * Builds PUBREC messages for the message id of one fixed source.
 */
public class PubRecFactory {
   private PubRecConfig mConfig;
   private Mqtt5PubRecReasonCode mReasonCode;
   private PubRecPolicy mPolicy;
   private final PubRecSource mSource;

   public PubRecFactory(PubRecSource source) {
      // Reason code and policy start at their defaults. mConfig stays null because nothing here
      // assigns it.
      this.mReasonCode = PubRecMessage.DEFAULT_REASON_CODE;
      this.mPolicy = PubRecPolicy.DEFAULT;
      this.mSource = source;
   }

   public PubRecSource getSource() {
      return this.mSource;
   }

   public PubRecMessage create() {
      // The id is read at call time, so each create reflects the source's current message id.
      return new PubRecMessage(this.mSource.getMessageId(), this.mReasonCode, this.mConfig, this.mPolicy);
   }
}
