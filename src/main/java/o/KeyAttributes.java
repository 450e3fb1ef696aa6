package o;

/**
 * Attributes an AttributeProvider supplies; it adds no members.
 */
public interface KeyAttributes {
}
