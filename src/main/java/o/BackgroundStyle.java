package o;

/**
 * Background style of a layout node (BaseLayoutNode.getBackgroundStyle); it adds no members.
 */
public interface BackgroundStyle {
}
