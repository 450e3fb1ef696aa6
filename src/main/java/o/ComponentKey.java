/*
 * Two queries on an untyped component: a boolean support test and a String key.
 */
package o;

/**
 * Tells whether a component (an activity, a fragment...) is tracked and gives the key it is tracked under.
 */
public interface ComponentKey {
    boolean isSupported(Object component);

    String getKey(Object component);
}
