package app;

/**
 * Reader of a MutableConfig (MutableConfig.getReader); it adds no members.
 */
public interface ConfigReader {
}
