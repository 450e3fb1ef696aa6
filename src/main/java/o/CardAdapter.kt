/*
 * Converts the card query results from the server into the SDK's card models. BIN lookups become
 * BinInfo, saved-card lists become SavedCardModel lists, and a single saved card becomes
 * SavedCardDetails. The public methods only route to the builders below, and those builders fill
 * ConsentData the same way: from a consent type name plus optional tokenisation messages. Missing
 * optional server fields get fixed fallbacks instead of causing a failure, so a conversion yields
 * a model whenever its required fields are present.
 */
package o

import com.alralin.commons.HealthStatus
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.cards.TokenizationEnforceData
import com.alralin.commons.cards.TokenizationKnowMoreData
import com.alralin.graphql.api.CardBinEligibilityQuery
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery

/** The payments server's card answers as the SDK's card models. */
object CardAdapter {

    /** What the server knows of a BIN; null when it knows nothing of it. */
    fun getCardBinInfo(details: CardBinEligibilityQuery.CardBinDetails?): BinInfo? = details?.let { toBinInfo(it) }

    /**
     * A saved card's data as a CardDetails for paying: the token stands in for the number.
     */
    fun getCardDetails(savedCardDetails: SavedCardDetails, cvv: String): CardDetails? =
        CardDetails(savedCardDetails.cardToken, cvv, 0, 0, "", "")

    /**
     * Maps each card in order, one SavedCardModel per entry, so an empty list gives an empty list.
     */
    fun getSavedCardsList(savedCards: List<GetSavedCardsListQuery.SavedCard>): List<SavedCardModel> = savedCards.map { toSavedCardModel(it) }

    /**
     * The token in the result is the cardToken passed in, not one read from data.
     */
    fun getSavedCardDetailsFromCardTokenModel(cardToken: String, data: GetSavedCardDetailQuery.Data): SavedCardDetails =
        toSavedCardDetails(cardToken, data.savedCard)

    /**
     * A null isAvailable counts as available, and a null disablePayment counts as false. The
     * artwork is the first listed, or null when the list is empty. Whenever the server sends a
     * health block, its status is set to DOWN.
     */
    fun toSavedCardModel(card: GetSavedCardsListQuery.SavedCard): SavedCardModel =
        SavedCardModel(
            card.token, card.cardNumber, card.expiry.month, card.expiry.year, card.expiry.isExpired,
            card.issuer, card.type.name, card.category.name, card.type.artwork.firstOrNull()?.src,
            card.nickname, card.nameOnCard, card.isAvailable ?: true, card.errorMessage,
            card.health?.let {
                InstrumentHealth(HealthStatus.DOWN, it.message, it.icon?.src, it.textColor, it.backgroundColor, it.disablePayment ?: false)
            }
        )

    /**
     * An unknown or missing consent type becomes ConsentType.NONE. The enforce data marks a final
     * appeal as present exactly when finalAppealDetails is non-null, and its title and message are
     * then read from it.
     */
    fun toSavedCardDetails(cardToken: String, card: GetSavedCardDetailQuery.SavedCard): SavedCardDetails =
        SavedCardDetails(
            cardToken, card.cardNumber, card.issuer, card.type.name, card.category.name, card.type.artwork.firstOrNull()?.src,
            ConsentData(
                card.consentType?.let { safeConsent(it.name) } ?: ConsentType.NONE,
                card.tokenisationMessages?.consentMessage,
                card.tokenisationMessages?.disableMessage,
                card.tokenisationMessages?.textColor,
                card.tokenisationMessages?.backgroundColor,
                tokenisationKnowMoreData = card.tokenisationKnowMoreDetails?.let {
                    TokenizationKnowMoreData(it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                },
                tokenisationEnforceData = card.tokenisationEnforcedConsentDetails?.let {
                    TokenizationEnforceData(it.finalAppealDetails != null, it.finalAppealDetails?.title, it.finalAppealDetails?.message,
                        it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                }
            )
        )

    /**
     * The length fallbacks apply only to empty lists. A validLength of [13, 16, 19] gives min 13
     * and max 19, while an empty list gives 12 and 19. The CVV length is the largest value listed,
     * else 3. The downHealthPolicy shouldBlock flag is copied both into the health model and onto
     * the BinInfo, defaulting to false in each.
     */
    private fun toBinInfo(details: CardBinEligibilityQuery.CardBinDetails): BinInfo =
        BinInfo(
            details.bin,
            BinMetaData(
                details.issuer, details.type.name,
                details.type.validLength.minOrNull() ?: 12, details.type.validLength.maxOrNull() ?: 19,
                details.type.cvvLength.maxOrNull() ?: 3
            ),
            health = details.health?.let {
                InstrumentHealth(HealthStatus.DOWN, it.message, it.icon?.src, it.textColor, it.backgroundColor, it.disablePayment ?: false,
                    details.downHealthPolicy?.shouldBlock ?: false)
            },
            shouldBlockOnDownHealth = details.downHealthPolicy?.shouldBlock ?: false,
            supportsSubscription = details.supportsSubscription ?: false,
            consentData = ConsentData(
                details.consentType?.let { safeConsent(it.name) } ?: ConsentType.NONE,
                details.tokenisationMessages?.consentMessage,
                details.tokenisationMessages?.disableMessage,
                details.tokenisationMessages?.textColor,
                details.tokenisationMessages?.backgroundColor,
                tokenisationKnowMoreData = details.tokenisationKnowMoreDetails?.let {
                    TokenizationKnowMoreData(it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                },
                tokenisationEnforceData = details.tokenisationEnforcedConsentDetails?.let {
                    TokenizationEnforceData(it.finalAppealDetails != null, it.finalAppealDetails?.title, it.finalAppealDetails?.message,
                        it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                }
            )
        )

    /**
     * Matches the enum by exact name and returns null rather than throwing as valueOf would. The
     * callers turn that null into NONE.
     */
    private fun safeConsent(name: String): ConsentType? = ConsentType.values().firstOrNull { it.name == name }
}
