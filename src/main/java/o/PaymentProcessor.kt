/*
 * Wraps the card service's saved-card calls in the listeners the actions use. Both calls pass the
 * base64 request and checksum through unchanged and forward Loading, Complete and Error events to
 * the caller.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.nonui.AlraLin

/** The saved-card calls of the action closures (SavedCardsAction, TokenPaymentAction). */
object PaymentProcessor {
    fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) =
        AlraLin.getCard().getSavedCards(base64, checkSum) { response ->
            @Suppress("UNCHECKED_CAST")
            listener.onEvent(response)
        }

    /** Whether [token] is one of the user's saved cards (its details come back from the server). */
    fun verifyToken(base64: String, checkSum: String, token: String, listener: ResponseListener<Boolean>) =
        AlraLin.getCard().getSavedCardDetails(base64, checkSum, token, ResponseListener<SavedCardDetails> { response ->
            when (response) {
                is Response.Complete -> listener.onEvent(Response.Complete(true))
                is Response.Error -> listener.onEvent(Response.Error(response.throwable))
                // Any Complete becomes true without the details being read, so this listener never
                // receives false. Failures reach the caller only as Error, with the service's
                // throwable kept.
                Response.Loading -> listener.onEvent(Response.Loading)
            }
        })
}
