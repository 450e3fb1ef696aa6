/*
 * Listener receives each outcome as one WalletAction, Result or Details.
 */
package o

/** The wallet success screen (CreateWalletSuccessFragment): whom it tells. */
object WalletSuccessContract {
    interface Listener {
        fun onAction(action: WalletAction)
    }
}
