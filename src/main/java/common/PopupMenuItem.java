/*
 * Holds one immutable popup row. Tapping it hands the whole row, including its id and data, back
 * to its listener through onClick.
 */
package common;

/**
 * One row of a popup menu sheet: its id, text and icon, an optional object it acts on, and the
 * listener told when the row is tapped.
 */
public class PopupMenuItem {
    private final int id;
    private final String text;
    private final int icon;
    /**
     * Whatever the row acts on; this class only returns it through getData.
     */
    private final Object data;
    private final PopupItemClickListener listener;

    public PopupMenuItem(int id, String text, int icon, Object data, PopupItemClickListener listener) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.data = data;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public Object getData() {
        return data;
    }

    public PopupItemClickListener getListener() {
        return listener;
    }

    /** The row was tapped. */
    public void onClick() {
        // A row built without a listener ignores taps instead of failing.
        if (listener != null) listener.onPopupItemClick(this);
    }
}
