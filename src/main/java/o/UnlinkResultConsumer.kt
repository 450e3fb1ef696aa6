/*
 * Serves as the doOnSubscribe hook of unlinkWallet, ignoring its argument and calling
 * unlinkLoading with the stored listener and handler.
 */
package o

import io.reactivex.functions.Consumer
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult

class UnlinkResultConsumer(
        val listener: ResponseListener<UnlinkResult>,
        val handler: UnlinkWalletHandler
): Consumer<Any> {

    override fun accept(item: Any?) {

        UnlinkWalletHandler.unlinkLoading(listener, handler)
    }
}
