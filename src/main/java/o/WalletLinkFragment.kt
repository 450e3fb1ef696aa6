package o

import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.Wallet
import com.alralin.ui.wallets.WalletCredentialInputFragment
import com.alralin.ui.wallets.WalletVerifyInputFragment
import core.WalletScreen
import shared.WalletArguments

/** Makes the wallet link steps with their arguments. */
object WalletLinkFragment {
    fun newForm(wallet: Wallet, base64Request: String, checksum: String, credentialEditable: Boolean): Fragment =
        WalletCredentialInputFragment().apply {
            applyArguments(WalletScreen.CredentialInput(wallet, base64Request, checksum, credentialEditable))
        }

    fun newVerifyOtp(wallet: Wallet, base64Request: String, checksum: String, mobileNumber: String, validateToken: String): Fragment =
        WalletVerifyInputFragment().apply {
            updateArguments(WalletArguments.VerifyInput(wallet, base64Request, checksum, mobileNumber, validateToken))
        }
}
