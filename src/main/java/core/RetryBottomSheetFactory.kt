package core

import com.alralin.ui.onboarding.RetryBottomSheet

/** Builds the wallet-order retry sheet. */
object RetryBottomSheetFactory {
    fun newInstance(): RetryBottomSheet = RetryBottomSheet()
}
