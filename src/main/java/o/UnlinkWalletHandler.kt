/*
 * Unlinks the PHONEPE wallet through WalletApi and reports the outcome to a ResponseListener. The
 * listener gets Loading first, then Complete with the server message or Error with the thrown
 * cause. UnlinkResultConsumer runs the loading step when the chain is subscribed, and the
 * subscribe lambdas send results to the companion functions, which also record start and status
 * analytics events. Subscriptions collect in a DisposableBag that dispose releases.
 */
package o

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.DisposableBag
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet.PHONEPE
import com.alralin.graphql.api.UnlinkWalletMutation

class UnlinkWalletHandler(
        val base64Request: String,
        private val checksum: String): UnlinkWalletAction {

    private val disposables = DisposableBag()
    /**
     * Decoded from base64Request on first use and shared by the start and status analytics events.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        disposables.add(
                WalletApi.unlinkWallet(base64Request, checksum, PHONEPE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(UnlinkResultConsumer(unlinkWalletListener, this))
                        .subscribe(
                            { result -> unlinkSuccess(this, unlinkWalletListener, result)},
                            {throwable -> unlinkError(this, unlinkWalletListener, throwable) }
                        ))
    }

    override fun dispose() {

        disposables.dispose()
    }

    companion object {

        fun unlinkLoading(listener: ResponseListener<UnlinkResult>, handler: UnlinkWalletHandler) {

            listener.onEvent(Response.Loading)
            WalletAnalytics.track(handler.authModel, "WalletDelinkStart", PHONEPE.name)
        }


        fun unlinkSuccess(
                handler: UnlinkWalletHandler,
                listener: ResponseListener<UnlinkResult>,
                unlinkWallet: UnlinkWalletMutation.UnlinkWallet) {

            WalletAnalytics
                .track(
                    handler.authModel,
                    "WalletDelinkStatus",
                    PHONEPE.name,
                    mapOf("Success" to true))

            // Only the message field of the mutation response reaches the listener.
            listener.onEvent(Response.Complete(UnlinkResult(unlinkWallet.message)))
        }

        fun unlinkError(
                handler: UnlinkWalletHandler,
                listener: ResponseListener<UnlinkResult>,
                throwable: Throwable) {

            WalletAnalytics
                .track(
                    handler.authModel,
                    "WalletDelinkStatus",
                    PHONEPE.name,
                    mapOf("Success" to false))

            listener.onEvent(Response.Error(throwable))
        }

    }
}
