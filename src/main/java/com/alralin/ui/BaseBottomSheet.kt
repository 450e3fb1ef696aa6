/*
 * Whatever closes the dialog, the parent fragment gets onSheetDismissed after the base handling,
 * but only if it implements SheetDismissListener. A sheet shown from an activity notifies nobody.
 */
package com.alralin.ui

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.SheetDismissListener

/** Base of the payment SDK's bottom sheets: the fragment that showed the sheet is told when it closes. */
open class BaseBottomSheet : BottomSheetDialogFragment() {
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? SheetDismissListener)?.onSheetDismissed(this)
    }
}
