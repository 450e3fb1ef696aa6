/*
 * Declares lookups of kotlinx.serialization strategies by KClass: a serializer for a value, a
 * deserializer for a String key, and a contextual serializer built from type-argument serializers.
 * configure reports the registrations to a SerializersModuleCollector.
 */
package o;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModuleCollector;

public abstract class ContextualProvider {

    private ContextualProvider() {
        super();
    }

    /**
     * The marker byte is not read; this constructor only chains to the private one so that
     * subclasses can be declared.
     */
    public ContextualProvider(byte marker) {
        this();
    }

    // Fills in the default list argument when bit 1 of the mask is set.
    public static KSerializer getContextual$default(ContextualProvider provider, KClass contextualKey, List list, int mask,
            Object superCall) {
        // Any non-null superCall is rejected before a lookup is made.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        // With a mask of 3 the 2 bit is set, so an empty list replaces the argument; with a mask
        // of 1 the caller's list is passed on unchanged.
        return provider.getContextual(contextualKey, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public abstract <T> SerializationStrategy<T> find(KClass<? super T> contextualKey, T t);
    public abstract <T> DeserializationStrategy<? extends T> find(KClass<? super T> contextualKey, String str);
    public abstract <T> KSerializer<T> getContextual(KClass<T> contextualKey, List<? extends KSerializer<?>> list);

    public abstract void configure(SerializersModuleCollector contextualConfig);
}
