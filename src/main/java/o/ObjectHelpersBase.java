package o;

/**
 * Base of the object helpers (Joiner$ObjectHelpers extends it); it adds no members.
 */
public class ObjectHelpersBase {
}
