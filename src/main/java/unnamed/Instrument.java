/*
 * The five payment instrument kinds a mock payment entry can name.
 */
package unnamed;

/** Payment instruments a mock payment entry can stand for. */
public enum Instrument {
    CARD,
    NET_BANKING,
    WALLET,
    PAY_LATER,
    UPI
}
