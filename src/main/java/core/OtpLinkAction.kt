/*
 * Opens WalletLinkActivity for a result and turns its reply into one event on the listener given
 * to linkAccount. The host activity must forward its activity results to handleActivityResult. The
 * stored listener links the two calls, so a result that arrives without an earlier linkAccount is
 * dropped. The reply comes back as JSON in the intent extra "result".
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.Result
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.wallets.WalletLinkActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Links a wallet by phone number + OTP (the wallet link screen); its result is the linked wallet. */
class OtpLinkAction(
    private val wallet: Wallet,
    private val base64Request: String,
    private val checksum: String,
    private val requestCode: Int,
) : LinkAction, ActivityResultHandler {
    private var listener: ResponseListener<WalletDetails>? = null

    override fun linkAccount(activity: Activity, listener: ResponseListener<WalletDetails>) {
        this.listener = listener
        listener.onEvent(Response.Loading)
        activity.startActivityForResult(WalletLinkActivity.newIntent(activity, wallet, base64Request, checksum, true), requestCode)
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        val listener = listener ?: return
        val result = data?.getStringExtra("result")?.let {
            // The anonymous TypeToken keeps the generic type Result<WalletDetails>, so Gson builds
            // WalletDetails and not a plain map.
            Gson().fromJson<Result<WalletDetails>>(it, object : TypeToken<Result<WalletDetails>>() {}.type)
        }
        val details = result?.data
        val error = result?.error
        // Order matters: success needs both RESULT_OK and details. Otherwise a carried error wins.
        // A missing extra, a back press or an empty result becomes the user-cancelled error.
        when {
            resultCode == Activity.RESULT_OK && details != null -> listener.onEvent(Response.Complete(details))
            error != null -> listener.onEvent(Response.Error(error))
            else -> listener.onEvent(Response.Error(ErrorResult.userCancelled()))
        }
    }
}
