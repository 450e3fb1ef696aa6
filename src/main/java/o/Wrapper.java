package o;

/**
 * Update handed to ConnectionListener.onUpdate; it adds no members.
 */
public interface Wrapper {
}
