/*
 * Supplies a T on each get(); whether it is new or reused is up to the implementation.
 */
package o;

/** Provides an instance of T when asked (SubscriptionManagerCache's factory). */
public interface InstanceProvider<T> {
    T get();
}
