/*
 * Unlinks a wallet through WalletApi using the request string and checksum given at construction,
 * reporting progress to a ResponseListener and recording analytics. Each unlinkWallet call runs
 * the request on the IO scheduler and delivers its outcome on the Android main thread. The
 * listener first gets Loading, then either Complete with the server message or Error. Every
 * subscription goes into a DisposableBag, so dispose cancels all pending requests at once.
 */
package app

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.UnlinkWalletAction as WalletUnlinker
import o.WalletAnalytics
import o.WalletApi
import shared.DisposableBag
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation

class WalletDelinker(private val base64Request: String, private val checksum: String) : WalletUnlinker {

    private val disposable = DisposableBag()
    /**
     * Computed once from the request string, on the first analytics event, then reused.
     */
    private val authModel: AuthModel by lazy { base64Request().asAuthModel() }

    fun base64Request() = base64Request

    override fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        disposable.add(
            WalletApi
                .unlinkWallet(base64Request, checksum, Wallet.MOBIKWIK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits below observeOn, so this runs on the thread calling
                    // unlinkWallet, before the request starts.
                    onDelinkStart(unlinkWalletListener)
                }
                .subscribe(
                    {
                        onDelinkSuccess(unlinkWalletListener, it)
                    },
                    {
                        onDelinkError(unlinkWalletListener, it)
                    }
                )
        )
    }

    override fun dispose() {
        disposable.dispose()
    }

    private fun onDelinkStart(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        unlinkWalletListener.onEvent(Response.Loading)
        WalletAnalytics.track(
            authModel,
            "WalletDelinkStart",
            Wallet.MOBIKWIK.name
        )
    }

    private fun onDelinkSuccess(
        unlinkWalletListener: ResponseListener<UnlinkResult>,
        it: UnlinkWalletMutation.UnlinkWallet
    ) {
        // In both outcome paths, analytics is recorded before the listener is notified.
        WalletAnalytics.track(
            authModel,
            "WalletDelinkStatus",
            Wallet.MOBIKWIK.name,
            mapOf("Success" to true)
        )
        unlinkWalletListener.onEvent(Response.Complete(UnlinkResult(it.message)))
    }

    private fun onDelinkError(
        unlinkWalletListener: ResponseListener<UnlinkResult>,
        it: Throwable
    ) {
        WalletAnalytics.track(
            authModel,
            "WalletDelinkStatus",
            Wallet.MOBIKWIK.name,
            mapOf("Success" to false)
        )
        unlinkWalletListener.onEvent(Response.Error(it))
    }
}
