package o;

/**
 * Configuration a Configurable applies; it adds no members.
 */
public interface ContentConfig {
}
