package shared

import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import o.PayAndSaveCardUseCase

/**
 * Pays with a new card (saving it as the consent allows): creates the order on the server and
 * completes with the bank's 3-D Secure page URL.
 */
class SaveCardPaymentRequest(
    private val base64Request: String,
    private val checksum: String,
    private val cardDetails: CardDetails,
    private val consentType: ConsentType
) {
    /** Runs through the SDK's pay-and-save use case (o.PayAndSaveCardUseCase). */
    fun execute(listener: ResponseListener<String>) =
        PayAndSaveCardUseCase(base64Request, checksum, cardDetails, consentType).execute(listener)
}
