package shared

import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.alralin.ui.onboarding.CreateWalletSuccessFragment
import com.alralin.ui.onboarding.CreatingWalletFragment
import core.CreatingWalletContract
import o.WalletSuccessContract

/** Builds the onboarding steps: create the wallet, then its success screen (with the payment when there was one). */
object OnboardingScreens {
    fun createOnboardingFragment(base64Request: String, checksum: String, info: DreamXWalletInfo): Fragment =
        CreatingWalletFragment().apply {
            bindArguments(CreatingWalletContract.WalletArguments(base64Request, checksum, null, info.withJit))
        }

    fun createWalletDetailsFragment(base64Request: String, checksum: String, details: WalletDetails, withJit: Boolean): Fragment =
        CreateWalletSuccessFragment().apply {
            bindArguments(WalletSuccessContract.Arguments(null, base64Request, details, DreamXWalletInfo(KycInfo("", "", "", ""), withJit, null)))
        }

    fun createPaymentFragment(base64Request: String, result: PaymentResult?, details: WalletDetails, info: DreamXWalletInfo): Fragment =
        CreateWalletSuccessFragment().apply {
            bindArguments(WalletSuccessContract.Arguments(result, base64Request, details, info))
        }

    fun createLoadingSheet(title: String, message: String) = LoadingBottomSheet.newInstance(title, message)
}
