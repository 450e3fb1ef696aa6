package o;

/**
 * The item bound by removeActivityDelegate's layout (its "item" variable).
 */
public class onItemHoverEnter {
}
