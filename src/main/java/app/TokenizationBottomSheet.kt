package app

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType

/** What the tokenisation sheet (com.alralin.ui.bottomsheets.TokenisationBottomSheet) shows. */
object TokenizationBottomSheet {
    data class Arguments(
        val headerText: String,
        val longMessages: List<String>,
        val bulletPointers: List<String>,
        val knowMoreIcon: String?,
        val consentType: ConsentType,
        val consentFlowEnum: CardConsentFlowEnum,
        val isEnforcedTokenisation: Boolean,
    )
}
