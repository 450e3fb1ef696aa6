/*
 * Marker subtype of BaseItem that declares no members of its own.
 */
package o;

public interface TitleItem extends BaseItem {
}
