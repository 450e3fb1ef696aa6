package o

import androidx.fragment.app.Fragment
import com.alralin.ui.card.AddCardFragment
import com.alralin.ui.card.CvvFragment
import shared.CardFlowArguments
import shared.CardNavigation

/** The card host's steps: add a card (save only), or the CVV of a saved card (by token). */
object CardFragments {
    fun newAddCard(base64Request: String, checksum: String): Fragment =
        AddCardFragment().apply { applyArguments(CardNavigation.Args(1, null, checksum, base64Request)) }

    fun newCvv(base64Request: String, checksum: String, requestCode: Int): Fragment =
        CvvFragment().apply { bindArguments(CardFlowArguments.Cvv(base64Request, checksum, "", requestCode)) }

    fun newToken(base64Request: String, checksum: String, requestCode: Int, cardToken: String): Fragment =
        CvvFragment().apply { bindArguments(CardFlowArguments.Cvv(base64Request, checksum, cardToken, requestCode)) }
}
