/*
 * Immutable MQTT 5 subscription made of a topic filter plus QoS, no-local, retain-handling and
 * retain-as-published options. equals, hashCode and toString all cover the same five fields.
 * encode packs the options into one byte, and the static decode methods read each option back from
 * such a byte. extend copies everything into the library's builder.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5SubscriptionBuilder;

public class MqttSubscription implements Mqtt5Subscription {
    private final MqttTopicFilterImpl topicFilter;
    private final MqttQos qos;
    private final boolean noLocal;
    private final Mqtt5RetainHandling retainHandling;
    private final boolean retainAsPublished;

    /**
     * Arguments are stored as given. equals and hashCode dereference the filter, QoS and retain
     * handling, so those three must be non-null.
     */
    public MqttSubscription(final MqttTopicFilterImpl flag, final MqttQos qos, final boolean noLocal, final Mqtt5RetainHandling retainHandling, final boolean retainAsPublished) {
        this.topicFilter = flag;
        this.qos = qos;
        this.noLocal = noLocal;
        this.retainHandling = retainHandling;
        this.retainAsPublished = retainAsPublished;
    }

    public MqttTopicFilterImpl getTopicFilter() {
        return this.topicFilter;
    }

    public MqttQos getQos() {
        return this.qos;
    }

    public boolean isNoLocal() {
        return this.noLocal;
    }

    public Mqtt5RetainHandling getRetainHandling() {
        return this.retainHandling;
    }

    public boolean isRetainAsPublished() {
        return this.retainAsPublished;
    }

    /** A builder holding this subscription's filter and options (the library's public builder). */
    public Mqtt5SubscriptionBuilder extend() {
        return Mqtt5Subscription.builder().topicFilter(this.topicFilter).qos(this.qos).noLocal(this.noLocal)
                .retainHandling(this.retainHandling).retainAsPublished(this.retainAsPublished);
    }

    /**
     * Lists all five fields; toString wraps the list in the class name.
     */
    private String describe() {
        return "topicFilter=" + this.topicFilter + ", qos=" + this.qos + ", noLocal=" + this.noLocal + ", retainHandling=" + this.retainHandling + ", retainAsPublished=" + this.retainAsPublished;
    }

    @Override
    public String toString() {
        return "MqttSubscription{" + this.describe() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MqttSubscription)) {
            return false;
        }
        final MqttSubscription mqttSubscription = (MqttSubscription)o;
        // The filter is compared with equals, the enum options by identity and the booleans by
        // value; any difference gives false.
        if (!this.topicFilter.equals(mqttSubscription.topicFilter) || this.qos != mqttSubscription.qos || this.noLocal != mqttSubscription.noLocal || this.retainHandling != mqttSubscription.retainHandling || this.retainAsPublished != mqttSubscription.retainAsPublished) {
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the usual 31 multiplier, so equal
        // subscriptions get equal hashes.
        return (((this.topicFilter.hashCode() * 31 + this.qos.hashCode()) * 31 + Boolean.hashCode(this.noLocal)) * 31 + this.retainHandling.hashCode()) * 31 + Boolean.hashCode(this.retainAsPublished);
    }

    // Packs the subscription options into a single byte: retain handling in bits 4-5, retain-as-published in bit 3, no-local in bit 2, QoS in bits 0-1.
    public byte encode() {
        byte b2;
        // Example: retain handling code 1, retain-as-published true, no-local false and QoS code 1
        // give 0x10, then 0x18, then unchanged, then 0x19.
        byte b = b2 = (byte)(0x0 | (byte)(this.retainHandling.getCode() << 4));
        if (this.retainAsPublished) {
            b2 = (byte)(b | 0x8);
        }
        byte b3;
        if (this.noLocal) {
            b3 = (byte)(b2 | 0x4);
        }
        else {
            b3 = b2;
        }
        // OR-ing the QoS code last fills bits 0-1 without disturbing the flags set above.
        return (byte)(b3 | this.qos.getCode());
    }

    public static MqttQos decodeQos(final byte b) {
        // Each decoder masks only its own bits, so bits 6-7 of the byte are ignored by all four
        // decoders.
        return MqttQos.fromCode(b & 0x3);
    }

    public static Mqtt5RetainHandling decodeRetainHandling(final byte b) {
        // Masking with 0x30 and shifting right by 4 undoes the encode shift; the example byte 0x19
        // yields code 1.
        return Mqtt5RetainHandling.fromCode((b & 0x30) >> 4);
    }

    public static boolean decodeNoLocal(final byte b) {
        return (b & 0x4) != 0x0;
    }

    public static boolean decodeRetainAsPublished(final byte b) {
        return (b & 0x8) != 0x0;
    }
}
