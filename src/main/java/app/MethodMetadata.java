/*
 * Immutable, package-private holder of one method's signature string.
 */
package app;

/**
 * What is known of a cached method: its signature string (CacheKey hashes it).
 */
final class MethodMetadata {
    final String signature;

    MethodMetadata(String signature) {
        this.signature = signature;
    }
}
