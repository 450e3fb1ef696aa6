/*
 * Callback that receives the tapped popup row itself, so it can read the row's id and data.
 */
package common;

/** Told which popup menu row was tapped. */
public interface PopupItemClickListener {
    void onPopupItemClick(PopupMenuItem popupMenu);
}
