/*
 * Marker types: every card host step must handle the close of a bottom sheet it opened.
 */
package shared

/** A step of the card host (CardActivity). */
interface CardFlowScreen : SheetDismissListener

/** A fragment that is told when one of its bottom sheets closes. */
interface SheetDismissListener {
    /**
     * Receives the sheet that closed, so a screen with several sheets can tell which one it was.
     */
    fun onSheetDismissed(bottomSheetDialogFragment: com.google.android.material.bottomsheet.BottomSheetDialogFragment)
}
