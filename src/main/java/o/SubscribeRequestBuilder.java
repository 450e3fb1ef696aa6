/*
 * Builds an MqttSubscribe one subscription at a time, with no user properties. topicFilter and qos
 * configure a pending subscription builder that is created on first use. build adds that pending
 * subscription and then requires at least one. TypedBuilder supplies itself as self, so chained
 * calls can be cast to SubscribeStage.Complete.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscribe;
import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscription;
import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscriptionBuilder;
import com.hivemq.client.internal.util.Checks;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.datatypes.MqttQos;

/**
 * Builder for a {@link MqttSubscribe}, which must contain at least one subscription.
 */
abstract public class SubscribeRequestBuilder<B extends SubscribeRequestBuilder<B>> {

    private final ImmutableList.Builder<MqttSubscription> subscriptions = ImmutableList.builder();
    private MqttUserPropertiesImpl listener = MqttUserPropertiesImpl.NO_USER_PROPERTIES;
    /**
     * Pending subscription; it is null when none is in progress, both at the start and after each
     * flush.
     */
    private MqttSubscriptionBuilder.Default builder;

    protected SubscribeRequestBuilder() {
    }

    private MqttSubscriptionBuilder.Default getOrCreateSubscriptions() {
        // Lazy creation means a topicFilter call followed by a qos call configure the same pending
        // subscription.
        if (builder == null) {
            builder = new MqttSubscriptionBuilder.Default();
        }
        return builder;
    }

    // Adds the subscription currently being built, if any, and starts over.
    private void flushBuilder() {
        if (builder != null) {
            // Clearing after adding keeps the same subscription from being added twice if build is
            // called again.
            subscriptions.add(builder.build());
            builder = null;
        }
    }

    public B topicFilter(String topicFilter) {
        getOrCreateSubscriptions().topicFilter(topicFilter);
        return self();
    }

    public B qos(MqttQos qos) {
        getOrCreateSubscriptions().qos(qos);
        return self();
    }

    private void checkHasSubscriptions() {
        Checks.state(subscriptions.getSize() > 0, "At least one subscription must be added.");
    }

    public MqttSubscribe build() {
        // Must run before the check, or a single pending subscription would not yet be counted and
        // build would fail. If neither topicFilter nor qos was called, nothing is flushed and the
        // check fails.
        flushBuilder();
        checkHasSubscriptions();
        return new MqttSubscribe(subscriptions.build(), listener);
    }

    protected abstract B self();

    public static abstract class TypedBuilder<P> extends SubscribeRequestBuilder
            implements SubscribeBuilder.Nested.Start.Complete<P> {

        protected boolean flag;

        protected SubscribeRequestBuilder.TypedBuilder<P> typed() {
            return this;
        }

        @Override
        protected SubscribeRequestBuilder self() {
            return typed();
        }

        @Override
        public SubscribeStage.Complete withTopicFilter(String topicFilter) {
            // super.topicFilter returns self(), which is this object, so the cast exposes the same
            // builder as the next stage.
            return (SubscribeStage.Complete) super.topicFilter(topicFilter);
        }

        @Override
        public SubscribeStage.Complete withQos(MqttQos qos) {
            return (SubscribeStage.Complete) super.qos(qos);
        }

    }
}
