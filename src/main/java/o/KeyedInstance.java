/*
 * Stores its key and its dependency's provider, both fixed at construction; here the provider is
 * kept but not called.
 */
package o;

/** An instance for one key (SubscriptionManagerCache keeps one per key); it holds its key and its dependency's provider. */
public class KeyedInstance {
    private final InstanceProvider<KeyedDependency> provider;
    private final String key;

    public KeyedInstance(InstanceProvider<KeyedDependency> provider, String key) {
        this.provider = provider;
        this.key = key;
    }
}
