/*
 * Collects topic filters one by one and builds an MqttUnsubscribe from them, refusing to build
 * while none were added. The generic self lets addFilter return the concrete builder type for
 * chaining. TypedBuilder returns itself as self and, through get, passes each built message to a
 * mapping function to produce a caller-chosen result.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;
import com.hivemq.client.internal.util.Checks;
import com.hivemq.client.internal.util.collections.ImmutableList;

/**
 * Builder for {@link MqttUnsubscribe}, which must contain at least one topic filter.
 */
public abstract class SubscribeFiltersBuilder<B extends SubscribeFiltersBuilder<B>> {

    private final ImmutableList.Builder<MqttTopicFilterImpl> filters = ImmutableList.builder();
    /**
     * listener holds the user properties and is never changed in this class, so every built
     * message has none.
     */
    private MqttUserPropertiesImpl listener = MqttUserPropertiesImpl.NO_USER_PROPERTIES;

    SubscribeFiltersBuilder() {
    }

    public B addFilter(String topicFilter) {
        filters.add(MqttTopicFilterImpl.of(topicFilter));
        return self();
    }

    private void checkNotEmpty() {
        Checks.state(filters.getSize() > 0, "At least one topic filter must be added.");
    }

    public MqttUnsubscribe build() {
        // Checked first so an empty filter list fails through Checks.state before any message is
        // built.
        checkNotEmpty();
        return new MqttUnsubscribe(filters.build(), listener);
    }

    abstract B self();

    public static class TypedBuilder<P>
        extends SubscribeFiltersBuilder
        implements FilterBuilder.Nested.TopicFilterSource, FilterBuilder.Nested.ResultSupplier {

        private final java.util.function.Function<? super MqttUnsubscribe, P> mapper;

        public TypedBuilder(java.util.function.Function<? super MqttUnsubscribe, P> mapper) { this.mapper = mapper; }

        @Override
        SubscribeFiltersBuilder self() {
            return typed();
        }

        SubscribeFiltersBuilder.TypedBuilder<P> typed() {
            return this;
        }

        @Override
        public FilterStage.Complete addTopicFilter(String topicFilter) {
            // super.addFilter returns self(), which is this object, and the cast exposes it as the
            // next stage.
            return (FilterStage.Complete) super.addFilter(topicFilter);
        }

        @Override
        public P get() {
            // Builds from all filters added so far, so calling get with none added fails the same
            // way build does.
            return mapper.apply(build());
        }
    }
}
