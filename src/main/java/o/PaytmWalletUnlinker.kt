/*
 * Unlinks a wallet through WalletApi and reports progress to a ResponseListener. The request runs
 * on the io scheduler and is observed on the Android main thread. Subscribing first sends Loading
 * and logs a start event; success or failure then sends Complete or Error and logs a status event.
 * Each subscription stays in the bag until dispose is called.
 */
package o

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.DisposableBag
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation

class PaytmWalletUnlinker(val base64Request: String, private val checksum: String) : UnlinkWalletAction {
    /**
     * The auth model is decoded from base64Request only on first use, the first analytics log, and
     * reused afterwards.
     */
    private val lazyAuthModel = lazy { base64Request.asAuthModel() }
    private val authModel: AuthModel by lazyAuthModel
    private val disposables = DisposableBag()

    override fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        // Each call adds a new subscription, so repeated calls start separate unlink requests.
        disposables.add(
                WalletApi.unlinkWallet(base64Request, checksum, Wallet.PAYTM)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onLoading(unlinkWalletListener) }
                        .subscribe({
                            onUnlinkSuccess(unlinkWalletListener, it)
                        }, {
                            onUnlinkError(unlinkWalletListener, it)
                        })
        )
    }

    private fun onLoading(listener: ResponseListener<UnlinkResult>) {
        listener.onEvent(Response.Loading)
        WalletAnalytics.logEvent(authModel, "WalletDelinkStart", Wallet.PAYTM.name)
    }

    private fun onUnlinkSuccess(listener: ResponseListener<UnlinkResult>, wallet: UnlinkWalletMutation.UnlinkWallet) {
        // The status event carries Success true here and false on error.
        WalletAnalytics.logEvent(authModel, "WalletDelinkStatus", Wallet.PAYTM.name, mapOf(*arrayOf(Pair("Success", true))))
        listener.onEvent(Response.Complete(UnlinkResult(wallet.message)))
    }

    private fun onUnlinkError(listener: ResponseListener<UnlinkResult>, e: Throwable) {
        WalletAnalytics.logEvent(authModel, "WalletDelinkStatus", Wallet.PAYTM.name, mapOf(*arrayOf(Pair("Success", false))))
        listener.onEvent(Response.Error(e))
    }

    override fun dispose() {
        disposables.dispose()
    }
}
