/*
 * Bottom sheet view state: setting count updates the formatted countText, isLoading marks loading,
 * and cancel clicks go to the handler if there is one.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.ResourceProvider

class ReactionViewAllBottomSheetVM(val resourceProvider: ResourceProvider,
                                   handler: IReactionBottomSheetHandler?, val showTabs: Boolean) : BaseObservable() {

    val count: RxObservableField<Int> = RxObservableField(0)

    /**
     * The string is re-formatted on every count change.
     */
    val countText = RxObservableField(
        count.asObservable()
            .map {
                resourceProvider.getString(R.string.format_reaction_count, it)
            }
    )

    val isLoading = ObservableBoolean(false)

    val onCancelClick: () -> Unit = { handler?.onCancelClicked() }


}
