package o;

import java.util.List;

public abstract class ContextualProvider {

    private ContextualProvider() {
        super();
    }

    /**
     * The marker byte is ignored; it only sets this constructor apart from the private one.
     */
    public ContextualProvider(byte marker) {
        this();
    }

    // Fills in the default list argument when bit 1 of the mask is set.
    public static ContextualResult getContextual$default(ContextualProvider provider, ContextualKey contextualKey, List list, int mask,
            Object superCall) {
        // A non-null superCall can't be served through this static helper, so it fails instead of
        // dispatching wrongly.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        // If bit 1 (value 2) is set, the caller passed no list and an empty list is used;
        // otherwise the given list is passed on as is.
        return provider.getContextual(contextualKey, (mask & 2) != 0 ? CollectionsCompat.emptyList() : list);
    }

    public abstract <T> ContextualValue<T> find(ContextualKey<? super T> contextualKey, T t);
    public abstract <T> ContextualEntry<? extends T> find(ContextualKey<? super T> contextualKey, String str);
    public abstract <T> ContextualResult<T> getContextual(ContextualKey<T> contextualKey, List<? extends ContextualResult<?>> list);

    public abstract void configure(ContextualConfig contextualConfig);
}
