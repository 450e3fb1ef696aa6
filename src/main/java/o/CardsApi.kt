package o

import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable

/**
 * The card calls of the payments GraphQL client: each sends the server-made base64Request
 * (AuthModel) with its checksum; the answers come back as the SDK's card models (CardAdapter).
 */
object CardsApi {

    private fun customer(base64Request: String): Customer =
        Customer(base64Request.asAuthModel().customer.id, Input.absent(), Input.absent(), Input.absent())

    /** Saves the card with the consent the user gave. */
    fun saveCard(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
                 landingSource: String?): Observable<SaveCardMutation.Data> {
        val auth = base64Request.asAuthModel()
        return Bootstrap.paymentRepository()
            .saveCard(
                auth.merchantKey, auth.accountKey, cardDetails.cardNumber, cardDetails.nameOnCard, cardDetails.nickName,
                customer(base64Request), CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()),
                checksum, base64Request, consentType, landingSource
            )
            .map { data -> data!! }
    }

    fun getSavedCards(base64Request: String, checksum: String): Observable<List<SavedCardModel>> {
        val auth = base64Request.asAuthModel()
        return Bootstrap.paymentRepository()
            .getSavedCardsList(auth.merchantKey, auth.accountKey, auth.customer.id, auth.amount, base64Request, checksum)
            .map { data -> data!!.savedCards.map { CardAdapter.toSavedCardModel(it) } }
    }

    fun deleteSavedCard(base64Request: String, checksum: String, cardToken: String): Observable<DeleteCardMutation.DeleteCard> {
        val auth = base64Request.asAuthModel()
        return Bootstrap.paymentRepository()
            .deleteCard(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken, checksum, base64Request)
            .map { deleted -> deleted!! }
    }

    fun getSavedCardDetails(base64Request: String, checksum: String, cardToken: String): Observable<SavedCardDetails> {
        val auth = base64Request.asAuthModel()
        return Bootstrap.paymentRepository()
            .getSavedCardDetail(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken, checksum, base64Request)
            .map { data -> CardAdapter.toSavedCardDetails(cardToken, data!!.savedCard) }
    }
}
