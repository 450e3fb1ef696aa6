/*
 * Namespace for a nested builder's interfaces: TopicFilterSource takes a filter string and returns
 * FilterStage.Complete, and ResultSupplier returns the built value.
 */
package o;

/** The stages of a nested topic-filter builder (SubscribeFiltersBuilder.TypedBuilder implements them). */
public final class FilterBuilder {
    private FilterBuilder() {
    }

    public static final class Nested {
        private Nested() {
        }

        /** Takes one more topic filter. */
        public interface TopicFilterSource {
            FilterStage.Complete addTopicFilter(String topicFilter);
        }

        /** Gives the nested builder's result. */
        public interface ResultSupplier<P> {
            P get();
        }
    }
}
