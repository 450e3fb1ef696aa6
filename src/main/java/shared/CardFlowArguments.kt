package shared

/** What the saved-card CVV step is opened with (CardFragments.newCvv / newToken). */
object CardFlowArguments {
    data class Cvv(val base64Request: String, val checksum: String, val cardToken: String, val callerRequestCode: Int)
}

/** A step of the card host (CardActivity). */
interface CardFlowScreen : SheetDismissListener

/** A fragment that is told when one of its bottom sheets closes. */
interface SheetDismissListener {
    fun onSheetDismissed(bottomSheetDialogFragment: com.google.android.material.bottomsheet.BottomSheetDialogFragment)
}
