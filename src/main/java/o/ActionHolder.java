package o;

/**
 * Holder of a set of actions, passed to ActionsUpdateListener when they change; it adds no members.
 */
public interface ActionHolder<T> {
}
