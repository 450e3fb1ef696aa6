package o;

/**
 * Builder for {@link SubscribeFilters}, which must contain at least one topic filter.
 */
public abstract class SubscribeFiltersBuilder<B extends SubscribeFiltersBuilder<B>> {

    private final ImmutableList.Builder<TopicFilter> filters = Lists.newBuilder();
    private InsetsImpl30Listener listener = InsetsImpl30Listener.INSTANCE;

    SubscribeFiltersBuilder() {
    }

    /**
     * Each call appends one filter in call order.
     */
    public B addFilter(String topicFilter) {
        filters.add(TopicFilter.create(topicFilter));
        return self();
    }

    private void checkNotEmpty() {
        Checks.checkArgument(filters.size() > 0, "At least one topic filter must be added.");
    }

    /**
     * Throws unless addFilter was called at least once.
     */
    public SubscribeFilters build() {
        checkNotEmpty();
        return new SubscribeFilters(filters.build(), listener);
    }

    abstract B self();

    public static class TypedBuilder<P>
        extends SubscribeFiltersBuilder
        implements FilterBuilder.Nested.TopicFilterSource, FilterBuilder.Nested.ResultSupplier {

        private final java.util.function.Function<? super SubscribeFilters, P> mapper;

        public TypedBuilder(java.util.function.Function<? super SubscribeFilters, P> mapper) { this.mapper = mapper; }

        @Override
        SubscribeFiltersBuilder self() {
            return typed();
        }

        SubscribeFiltersBuilder.TypedBuilder<P> typed() {
            return this;
        }

        @Override
        public FilterStage.Complete addTopicFilter(String topicFilter) {
            // The cast holds because super.addFilter returns self(), which is this builder.
            return (FilterStage.Complete) super.addFilter(topicFilter);
        }

        @Override
        public P get() {
            // Goes through build, so the same non-empty check applies before the mapper sees the
            // result.
            return mapper.apply(build());
        }
    }
}
