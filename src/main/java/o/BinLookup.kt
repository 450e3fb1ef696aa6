/*
 * Wraps CardNative.fetchBinInfo so that the BinInfo stream delivers on the Android main thread,
 * letting subscribers update views directly. The request, checksum, prefix and payment flow pass
 * through unchanged.
 */
package o

import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** The card-number field's BIN lookup: what the server knows of the first six digits, on the main thread. */
object BinLookup {
    @JvmStatic
    fun lookup(base64Request: String, checksum: String, prefix: String, paymentFlow: BinDetailsPaymentFlow): Observable<BinInfo> =
        CardNative.fetchBinInfo(base64Request, checksum, prefix, paymentFlow).observeOn(AndroidSchedulers.mainThread())
}
