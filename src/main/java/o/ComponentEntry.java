package o;

/**
 * One component kept in the ComponentRegistry.
 */
public class ComponentEntry {
}
