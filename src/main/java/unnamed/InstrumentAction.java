/*
 * Nine kinds of operation, covering fetches, deletes, payments, card BIN lookups, wallet links,
 * VPA payments and an SDK display check.
 */
package unnamed;

/** What a mock payment entry answers for its instrument. */
public enum InstrumentAction {
    FETCH,
    DELETE,
    PAY,
    SAVE_AND_PAY,
    FETCH_BIN_INFO,
    LINK,
    UNLINK,
    PAY_WITH_VPA,
    CHECK_SHOULD_SHOW_SDK
}
