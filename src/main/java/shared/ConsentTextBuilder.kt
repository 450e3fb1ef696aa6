/*
 * Chooses one of three pay-button strings from the flow and the consent type, filling in the
 * formatted amount where the string shows one.
 */
package shared

import android.content.Context
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.lib.dreampay.R

/**
 * The card screens' pay button label: adding a card only saves it; paying shows the amount, and
 * says the card is saved too unless no saving consent applies (NONE).
 */
object ConsentTextBuilder {
    /**
     * Branch order matters: ADD_CARD wins over any consent type, and after it NONE or a saved card
     * gives the plain amount. For example, any other flow with a consent type other than NONE and
     * amount 1500.0 gets the save-and-pay string with "1,500".
     */
    fun buildPayText(context: Context, flow: CardConsentFlowEnum, consentType: ConsentType, amount: Double): String =
        when {
            flow == CardConsentFlowEnum.ADD_CARD -> context.getString(R.string.dpay_save_card)
            consentType == ConsentType.NONE || flow == CardConsentFlowEnum.SAVED_CARD ->
                context.getString(R.string.dpay_pay_amount, AmountFormatter.format(amount))
            else -> context.getString(R.string.dpay_save_and_pay_amount, AmountFormatter.format(amount))
        }

    /**
     * Same text as buildPayText, under a second name.
     */
    fun formatWithAmount(context: Context, flow: CardConsentFlowEnum, consentType: ConsentType, amount: Double): String =
        buildPayText(context, flow, consentType, amount)
}
