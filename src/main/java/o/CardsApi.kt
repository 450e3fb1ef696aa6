/*
 * Forwards save, list, delete and detail requests to CardApiRequests and returns its Observables
 * with no operators added.
 */
package o

import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.SaveCardMutation
import io.reactivex.Observable

/** The card calls the cards helper makes, through the SDK's card requests (CardApiRequests). */
object CardsApi {

    /** Saves the card with the consent the user gave; [landingSource] is sent empty when there is none. */
    fun saveCard(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
                 landingSource: String?): Observable<SaveCardMutation.Data> =
        CardApiRequests.saveCard(base64Request, checksum, cardDetails, consentType, landingSource.orEmpty())

    /**
     * Emits the saved cards exactly as CardApiRequests maps them; nothing is filtered or sorted
     * here.
     */
    fun getSavedCards(base64Request: String, checksum: String): Observable<List<SavedCardModel>> =
        CardApiRequests.getSavedCardsList(base64Request, checksum)

    /** Completes with the server's message once the card is deleted. */
    fun deleteSavedCard(base64Request: String, checksum: String, cardToken: String): Observable<String> =
        CardApiRequests.deleteCard(base64Request, checksum, cardToken)

    /**
     * The card to describe is chosen by cardToken, and base64Request and checksum go along
     * unchanged.
     */
    fun getSavedCardDetails(base64Request: String, checksum: String, cardToken: String): Observable<SavedCardDetails> =
        CardApiRequests.getSavedCardDetail(base64Request, checksum, cardToken)
}
