/*
 * A namespace object holding the callback through which wallet-creation events are passed on.
 */
package core

/** The wallet-creating step (CreatingWalletFragment): whom it tells. */
object CreatingWalletContract {
    interface Callback {
        fun onWalletEvent(event: WalletEvent)
    }
}
