/*
 * Callbacks for a suggested-person row; both receive the row's item.
 */
package o;

/** Receives the taps on a suggested-person row: the row itself and its action button. */
public interface SuggestedPersonHandler {
    void onItemClick(SuggestedPersonItem item);

    void onSelected(SuggestedPersonItem item);
}
