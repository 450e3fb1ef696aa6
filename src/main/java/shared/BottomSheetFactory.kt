package shared

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.TokenizationEnforceData
import com.alralin.ui.ActionMode
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet

/** Builds the card screens' bottom sheets. */
object BottomSheetFactory {
    /** The enforced tokenisation consent sheet: save the card (confirm) or not (know more / decline). */
    fun tokenisationSheet(enforceData: TokenizationEnforceData, consentType: ConsentType, flow: CardConsentFlowEnum) =
        TokenisationBottomSheet().apply {
            bindArguments(app.TokenizationBottomSheet.Arguments("", arrayListOf(), arrayListOf(), null, consentType, flow, true))
        }

    /** An information sheet (header, messages, bullet points, link); its one action closes it. */
    fun actionSheet(
        requestCode: Int, actionMode: ActionMode, iconUrl: String?, header: String?,
        longMessage: List<String>?, bulletPointer: List<String>?, infoLink: String?, infoLinkText: String?,
        viewModel: Any?, checkAction: Any?,
    ): DPayBottomSheet {
        val lines = (longMessage ?: emptyList()) + (bulletPointer ?: emptyList()).map { "• $it" } +
            listOfNotNull(infoLinkText ?: infoLink)
        return DPayBottomSheet.newInstance(
            header ?: "", lines.joinToString("\n"), requestCode, "OK",
            if (actionMode == ActionMode.SINGLE_ACTION) null else "Cancel",
        )
    }

    /** A question with two answers (card health, final appeal). */
    fun dPaySheet(title: String, message: String, requestCode: Int, primaryText: String, secondaryText: String) =
        DPayBottomSheet.newInstance(title, message, requestCode, primaryText, secondaryText)

    fun newActionSheet(
        requestCode: Int, actionMode: ActionMode, iconUrl: String?, header: String?,
        longMessage: List<String>?, bulletPointer: List<String>?, infoLink: String?, infoLinkText: String?,
        viewModel: Any?, checkAction: Any?,
    ) = actionSheet(requestCode, actionMode, iconUrl, header, longMessage, bulletPointer, infoLink, infoLinkText, viewModel, checkAction)

    fun newTokenisationSheet(enforceData: TokenizationEnforceData, consentType: ConsentType, flow: CardConsentFlowEnum) =
        tokenisationSheet(enforceData, consentType, flow)

    fun newFinalAppealSheet(title: String, message: String, requestCode: Int, primaryText: String, secondaryText: String) =
        dPaySheet(title, message, requestCode, primaryText, secondaryText)
}
