/*
 * Holds the empty marker interface Complete; the class itself has no instances.
 */
package o;

/** The stage of a topic-filter builder that has at least one filter: Complete. */
public final class FilterStage {
    private FilterStage() {
    }

    public interface Complete {
    }
}
