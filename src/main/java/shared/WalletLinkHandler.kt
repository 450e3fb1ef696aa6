/*
 * Holds at most one callback for the wallet link screen and runs it from the activity result.
 * setListener must be called before the result arrives. onActivityResult ignores other request
 * codes, takes the listener and clears it, then calls it only on RESULT_OK.
 */
package shared

import android.app.Activity
import com.app.dream11.react.D11PaymentManager

/**
 * Who waits for the wallet link screen (started by D11PaymentManager.linkUnlinkWallet): the
 * listener runs once, when that screen returns a success; a newer listener replaces an older one.
 */
object WalletLinkHandler {
    /**
     * The field is volatile, so a listener set on one thread is seen by the thread that delivers
     * the result.
     */
    @Volatile
    private var listener: (() -> Unit)? = null

    @JvmStatic
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** The activity result of the screen in front; only the wallet link request is handled. */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != D11PaymentManager.REQUEST_LINK_WALLET) return
        val waiting = listener ?: return
        // The listener is cleared before the result is checked, so a cancelled link also drops it,
        // and no later result can run it again.
        listener = null
        if (resultCode == Activity.RESULT_OK) waiting()
    }
}
