/*
 * Key that pairs an object with method metadata. Equality needs the very same key instance
 * (identity, not equals) plus equal metadata, while the hash adds the key's hashCode to the
 * signature's hash.
 */
package app;

final class CacheKey {

    final Object key;

    final MethodMetadata metadata;

    /**
     * Starts true; being volatile, a write from one thread is seen by readers on other threads.
     */
    volatile boolean valid;

    CacheKey(Object key, MethodMetadata metadata) {
        this.key = key;
        this.metadata = metadata;
        this.valid = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheKey) {
            final CacheKey cacheKey = (CacheKey) o;
            return key == cacheKey.key && metadata.equals(cacheKey.metadata);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode() + metadata.signature.hashCode();
    }
}
