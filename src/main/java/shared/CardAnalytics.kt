/*
 * Maps the card screens' UI events onto calls of the single CardEventTracker instance, mostly one
 * tracker call per method. The add-card methods (log*) call the tracker directly. The CVV screen's
 * track* methods mostly forward to those log* methods under renamed parameters, so both screens
 * emit the same consent and sheet events. The card host's track reports a payment status with its
 * last flag set to false.
 */
package shared

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import o.CardEventTracker

/**
 * The card screens' events (add card, CVV, card host), each sent through the SDK's card event
 * tracker: consent shown/changed/know-more, the tokenisation sheet (primary consent) and the
 * final appeal (secondary consent), the pay and save steps.
 */
object CardAnalytics {
    /**
     * Taken once when the object loads; every method except logHealthSheetDecision goes through
     * this field.
     */
    private val tracker = CardEventTracker.INSTANCE

    // add card (AddCardFragment)
    fun logScreenViewed(authModel: AuthModel) = tracker.trackPaymentOptionSelected(authModel, true)

    /**
     * A web-flow submit only saves the card, so it is logged as a save start. Any other submit is
     * logged as a payment attempt with saved-card false and no saved-card details. isSfaPay goes
     * in the slot where trackPayClicked puts isKycSkipped.
     */
    fun logSubmitClicked(
        authModel: AuthModel, isSfaEnrol: Boolean, isWebFlow: Boolean, isSfaPay: Boolean,
        consentType: ConsentType, isPrimaryAttempt: Boolean,
    ) {
        if (isWebFlow) tracker.trackCardSaveInitiated(authModel)
        else tracker.trackPaymentAttempted(authModel, isSfaEnrol, false, isSfaPay, consentType, isPrimaryAttempt, null)
    }

    fun logBinInfoReceived(
        authModel: AuthModel, consentType: ConsentType, flow: CardConsentFlowEnum, bin: String?,
        brand: String?, issuer: String?, token: String?, isPreSelected: Boolean,
    ) {
        // The event name depends on isPreSelected: a preselected consent logs ConsentPreSelected,
        // any other logs ConsentShown. The consent type is sent as its enum name.
        tracker.trackEvent(authModel, if (isPreSelected) "ConsentPreSelected" else "ConsentShown", brand, consentType.name, issuer)
    }

    fun logTokenisationSheetShown(authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, token: String?) =
        tracker.trackPrimarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, token)

    fun logConsentDecision(authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?, issuer: String?, token: String?) =
        tracker.trackPrimarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, token)

    fun logFinalAppealShown(authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, token: String?) =
        tracker.trackSecondarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, token)

    fun logFinalAppealDecision(authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?, issuer: String?, token: String?) =
        tracker.trackSecondarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, token)

    fun logConsentToggled(
        authModel: AuthModel, flow: CardConsentFlowEnum, selected: Boolean, manual: Boolean,
        bin: String?, brand: String?, issuer: String?, token: String?,
    ) = tracker.trackSaveConsentInteracted(authModel, flow, selected, manual, bin, brand, issuer, token)

    fun logKnowMoreClicked(authModel: AuthModel, consentType: ConsentType, bin: String?, brand: String?, issuer: String?, token: String?) =
        tracker.trackSaveConsentKnowMore(authModel, consentType, bin, brand, issuer, token)

    /**
     * Reached through the tracker type itself rather than the tracker field.
     */
    fun logHealthSheetDecision(authModel: AuthModel, binInfo: BinInfo?, goBack: Boolean) =
        CardEventTracker.trackPayConfirmMessageInteraction(authModel, binInfo, goBack)

    fun logCardSaved(authModel: AuthModel) = tracker.trackCardSaved(authModel)

    // saved card CVV (CvvFragment)
    fun trackCvvScreenOpened(authModel: AuthModel, isNewCard: Boolean) = tracker.trackPaymentOptionSelected(authModel, isNewCard)

    /**
     * isCallBack and isSuccess describe the saved-card fetch and go to the tracker with the card
     * details.
     */
    fun trackSavedCardFetched(authModel: AuthModel, isCallBack: Boolean, isSuccess: Boolean, cardDetails: SavedCardDetails) =
        tracker.trackSavedCardSelected(authModel, isCallBack, isSuccess, cardDetails)

    /**
     * Forwards to logBinInfoReceived, so the CVV screen picks ConsentShown or ConsentPreSelected
     * exactly as add card does.
     */
    fun trackConsentShown(
        authModel: AuthModel, consentType: ConsentType, flow: CardConsentFlowEnum, bin: String?,
        cardBrand: String?, cardIssuer: String?, cardToken: String?, isPreSelected: Boolean,
    ) = logBinInfoReceived(authModel, consentType, flow, bin, cardBrand, cardIssuer, cardToken, isPreSelected)

    /**
     * Same toggle event as add card; only the parameter names differ.
     */
    fun trackConsentToggled(
        authModel: AuthModel, flow: CardConsentFlowEnum, selected: Boolean, manual: Boolean, bin: String?,
        cardBrand: String?, cardIssuer: String?, cardToken: String?,
    ) = logConsentToggled(authModel, flow, selected, manual, bin, cardBrand, cardIssuer, cardToken)

    fun trackKnowMoreClicked(authModel: AuthModel, consentType: ConsentType, bin: String?, cardBrand: String?, cardIssuer: String?, cardToken: String?) =
        logKnowMoreClicked(authModel, consentType, bin, cardBrand, cardIssuer, cardToken)

    /**
     * Unlike logSubmitClicked, the saved-card flag and card details carry real values here, and
     * the fourth flag is isKycSkipped.
     */
    fun trackPayClicked(
        authModel: AuthModel, isSfaEnrol: Boolean, isSavedCard: Boolean, isKycSkipped: Boolean,
        consentType: ConsentType, isPrimaryAttempt: Boolean, savedCardDetails: SavedCardDetails,
    ) = tracker.trackPaymentAttempted(authModel, isSfaEnrol, isSavedCard, isKycSkipped, consentType, isPrimaryAttempt, savedCardDetails)

    /**
     * This method and the three below forward to the add-card log* methods, so both screens emit
     * identical tokenisation-sheet and final-appeal events.
     */
    fun trackTokenisationSheetShown(authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, cardBrand: String?, cardIssuer: String?, cardToken: String?) =
        logTokenisationSheetShown(authModel, flow, bin, cardBrand, cardIssuer, cardToken)

    fun trackConsentSheetAction(authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, cardBrand: String?, cardIssuer: String?, cardToken: String?) =
        logConsentDecision(authModel, flow, granted, bin, cardBrand, cardIssuer, cardToken)

    fun trackFinalAppealShown(authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, cardBrand: String?, cardIssuer: String?, cardToken: String?) =
        logFinalAppealShown(authModel, flow, bin, cardBrand, cardIssuer, cardToken)

    fun trackFinalAppealAction(authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, cardBrand: String?, cardIssuer: String?, cardToken: String?) =
        logFinalAppealDecision(authModel, flow, granted, bin, cardBrand, cardIssuer, cardToken)

    // card host (CardActivity): a flow ended without a result
    fun track(request: AuthModel, type: CardTransactionType, status: PaymentStatus) =
        tracker.trackPaymentStatus(request, type, status, false)
}
