/*
 * Defers a saved-card lookup: each invocation runs initialization first, then fetches the cards,
 * which reach the caller only through the listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.SavedCardModel

class SavedCardsAction(
    private val base64: String,
    private val checkSum: String,
    private val listener: ResponseListener<List<SavedCardModel>>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureInitialized()
        PaymentProcessor.fetchSavedCards(base64, checkSum, listener)
    }
}
