/*
 * Map descriptor whose name is fixed as a Kotlin LinkedHashMap, over key and value descriptors
 * supplied by the caller.
 */
package o;

public final class ClassesInfoCache extends MapDescriptorBase {

    public ClassesInfoCache(TypeDescriptor keyDesc, TypeDescriptor valueDesc) {
        super("kotlin.collections.LinkedHashMap", keyDesc, valueDesc, (byte) 0);
        NullChecks.checkNotNullParameter(keyDesc, "keyDesc");
        NullChecks.checkNotNullParameter(valueDesc, "valueDesc");
    }
}
