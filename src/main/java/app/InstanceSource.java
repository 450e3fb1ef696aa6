package app;

/**
 * Source a Converter turns into a value; it adds no members.
 */
public interface InstanceSource {
}
