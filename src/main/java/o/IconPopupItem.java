/*
 * Adds an icon, a title and a visibility flag to a ClickablePopupItem, which receives the
 * listener.
 */
package o;

/** A popup-menu item as its row shows it: icon, title and whether the row shows. */
public class IconPopupItem extends ClickablePopupItem {
    private final int icon;
    private final String title;
    /**
     * A boxed Boolean, so besides true and false it may also hold null.
     */
    private final Boolean visible;

    public IconPopupItem(int icon, String title, Boolean visible, PopupItemListener listener) {
        super(listener);
        this.icon = icon;
        this.title = title;
        this.visible = visible;
    }

    /** The icon's drawable resource. */
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVisible() {
        return visible;
    }
}
