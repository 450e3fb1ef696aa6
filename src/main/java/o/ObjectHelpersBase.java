package o;

/**
 * Base of the object helpers (ObjectHelpers extends it); it adds no members.
 */
public class ObjectHelpersBase {
}
