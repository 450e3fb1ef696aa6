package o;

/**
 * Status of the plugins a PluginProvider reports; it adds no members.
 */
public interface PluginState {
}
