package o;

/**
 * The item an attachBaseContext2 binding shows (its "item" variable): a titled list of offers.
 */
public class ListMenuItemView {
}
