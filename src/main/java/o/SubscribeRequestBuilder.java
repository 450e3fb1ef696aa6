package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

/**
 * Builder for a {@link SubscribeRequest}, which must contain at least one subscription.
 */
abstract public class SubscribeRequestBuilder<B extends SubscribeRequestBuilder<B>> {

    private final ImmutableList.Builder<Subscription> subscriptions = Lists.newBuilder();
    private InsetsImpl30Listener listener = InsetsImpl30Listener.INSTANCE;
    /**
     * The subscription still being built; null means no topicFilter or qos call has been made
     * since the last flush.
     */
    private SubscriptionBuilder.Default builder;

    protected SubscribeRequestBuilder() {
    }

    /**
     * Created lazily, so topicFilter and qos calls made before the next flush all set fields of
     * the same subscription.
     */
    private SubscriptionBuilder.Default getOrCreateSubscriptions() {
        if (builder == null) {
            builder = new SubscriptionBuilder.Default();
        }
        return builder;
    }

    // Adds the subscription currently being built, if any, and starts over.
    private void flushBuilder() {
        if (builder != null) {
            subscriptions.add(builder.getSubscription());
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
        Checks.checkArgument(subscriptions.size() > 0, "At least one subscription must be added.");
    }

    public SubscribeRequest build() {
        // The flush must come first so that a subscription still being built counts toward the
        // check below. Without it, a single topicFilter call would fail the check.
        flushBuilder();
        checkHasSubscriptions();
        return new SubscribeRequest(subscriptions.build(), listener);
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
            // The cast holds because super.topicFilter returns self(), which is this builder.
            return (SubscribeStage.Complete) super.topicFilter(topicFilter);
        }

        @Override
        public SubscribeStage.Complete withQos(MqttQos qos) {
            return (SubscribeStage.Complete) super.qos(qos);
        }

    }
}
