/*
 * An enumeration of module kinds, whose only constant is DEFAULT.
 */
package o;

/**
 * Kinds of SDK modules.
 */
public enum ModuleKind {
    DEFAULT
}
