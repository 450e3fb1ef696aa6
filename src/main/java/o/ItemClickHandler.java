/*
 * Called with the tapped row's ItemViewModel, so one handler serves every row.
 */
package o;

/** Hears a tap on a leaderboard row (ItemBinding). */
public interface ItemClickHandler {
    void onItemClick(ItemViewModel item);
}
