/*
 * Sends an unlink request for the AlraLin wallet through WalletApi on the IO scheduler and
 * delivers the outcome on the Android main thread. The listener gets Loading when the call is
 * subscribed, then either Complete with the server's message or Error with the throwable. Start,
 * success and failure are each also logged to WalletAnalytics. Each request's subscription goes
 * into one CompositeDisposable, so dispose() cancels whatever is still pending.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Unlinks the AlraLin wallet and reports Loading, then either Complete or Error, to the listener.
 */
class AlraLinUnlinkHandler(
    val base64Request: String,
    private val checksum: String
) : UnlinkWalletAction {

    private val disposables = CompositeDisposable()

    /**
     * Decoded from base64Request on first use, which is the analytics call at subscription, so it
     * is decoded once per handler.
     */
    private val authModel by lazy {
        base64Request.asAuthModel()
    }

    override fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>) {

        // doOnSubscribe sits below subscribeOn, so Loading is sent on the calling thread before
        // the request starts on IO.
        val disposable = WalletApi.unlinkWallet(base64Request, checksum, Wallet.ALRALIN)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onUnlinkStart(unlinkWalletListener) }
            .subscribe(
                { onUnlinkSuccess(unlinkWalletListener, it) },
                { onUnlinkError(unlinkWalletListener, it) }
            )

        disposables.add(disposable)
    }

    override fun dispose() {
        // Once disposed, RxJava disposes any disposable added later at once, so a later
        // unlinkWallet call on this handler delivers nothing.
        disposables.dispose()
    }

    private fun onUnlinkStart(listener: ResponseListener<UnlinkResult>) {
        listener.onEvent(Response.Loading)
        WalletAnalytics.logEvent(authModel, "WalletDelinkStart", Wallet.ALRALIN.name)
    }

    private fun onUnlinkSuccess(listener: ResponseListener<UnlinkResult>, wallet: UnlinkWalletMutation.UnlinkWallet) {
        WalletAnalytics.logEvent(authModel, "WalletDelinkStatus", Wallet.ALRALIN.name, mapOf("Success" to true))
        listener.onEvent(Response.Complete(UnlinkResult(wallet.message)))
    }

    private fun onUnlinkError(listener: ResponseListener<UnlinkResult>, it: Throwable) {
        WalletAnalytics.logEvent(authModel, "WalletDelinkStatus", Wallet.ALRALIN.name, mapOf("Success" to false))
        listener.onEvent(Response.Error(it))
    }
}
