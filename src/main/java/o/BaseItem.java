package o;

/**
 * Marker for list items (base of TitleItem); it adds no members.
 */
public interface BaseItem {
}
