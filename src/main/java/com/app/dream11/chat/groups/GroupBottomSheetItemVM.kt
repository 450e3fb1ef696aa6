/*
 * The item holds only its handler, which may be null; the click hands the item itself back, so one
 * handler can serve every row of the sheet.
 */
package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable

/** One item of a group bottom sheet (a GroupSection's list): its row's click goes to the handler. */
class GroupBottomSheetItemVM(val handler: Handler?) : BaseObservable() {
    interface Handler {
        fun onItemClicked(item: GroupBottomSheetItemVM)
    }
}
