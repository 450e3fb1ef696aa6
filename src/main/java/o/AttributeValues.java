package o;

/**
 * Attribute values a FrameParameter applies; it adds no members.
 */
public interface AttributeValues {
}
