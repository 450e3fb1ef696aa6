package common;

/**
 * The default session holder.
 */
public class DefaultSessionHolder implements SessionHolder {
}
