/*
 * Runs a two-step wallet linking flow: a credential form, then OTP verification. Extras written by
 * newIntent are read lazily and passed into each step's fragment, which is built by ScreenFactory
 * and swapped into one container. Fragments report back through the WalletLinkListener callbacks,
 * which move the flow to the OTP step, report a failure, or finish the activity with the linked
 * wallet's details.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.BaseActivity
import java.io.Serializable
import o.ActivityPaytmLinkFlowBinding
import com.lib.dreampay.R
import o.ToolbarLayoutBinding
import o.ScreenFactory
import o.WalletLinkListener
import o.WalletLinkStep
import o.WalletLinkStep.Form
import o.WalletLinkStep.VerifyOtp
import o.showMessage

class WalletLinkActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(), WalletLinkListener {

    companion object {
        /**
         * Callers must launch through this builder, because the lazy properties below read these
         * exact extra keys.
         */
        fun newIntent(
            context: Context,
            wallet: Wallet,
            base64Request: String,
            checksum: String,
            credentialEditable: Boolean
        ): Intent {
            return Intent(context, WalletLinkActivity::class.java).apply {
                putExtra("wallet_type", wallet as Serializable)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("credential_editable", credentialEditable)
            }
        }
    }

    /**
     * A missing request or checksum becomes an empty string rather than null, so the steps always
     * receive non-null values.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request", null) ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum", null) ?: "" }
    private val credentialEditable by lazy { intent.extras?.getBoolean("credential_editable", false) ?: false }
    /**
     * The wallet extra is required: if it is absent, the cast fails the first time showStep reads
     * it.
     */
    private val wallet by lazy { intent.extras?.getSerializable("wallet_type") as Wallet }

    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding
        get() = ActivityPaytmLinkFlowBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)

        setupToolbar()

        val base64Request: String = this.base64Request
        val checksum: String = this.checksum
        val credentialEditable: Boolean = this.credentialEditable

        // A fresh launch starts at the form; after recreation the restored step fragment stays.
        if (savedInstanceState == null) {
            // Only the form step is created here; the OTP step is reached solely through
            // onOtpSent.
            showStep(Form(base64Request, checksum, credentialEditable))
        }
    }

    override fun toolbarLayout() : ToolbarLayoutBinding {
        return binding.toolbarLayout
    }

    private fun showStep(step: WalletLinkStep) {
        val fragment = when (step) {
            is Form -> {
                ScreenFactory.newWalletCredentialInputFragment(wallet, step.base64Request, step.checksum, step.credentialEditable)
            }
            is VerifyOtp -> {
                // The title is only set for the OTP step; the form step leaves the toolbar as
                // setupToolbar configured it.
                showTitle("Verify OTP")
                // The request and checksum come from the activity's extras, not from the step
                // object, while the mobile number and token come from the form's callback.
                ScreenFactory.newWalletVerifyInputFragment(wallet, base64Request, checksum, step.mobileNumber, step.validateToken)
            }
        }
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // The transaction is not added to the back stack, so pressing back on the OTP screen
        // leaves the activity instead of returning to the form.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onOtpSent(mobileNumber: String, validateToken: String) {
        val base64Request: String = this.base64Request
        val checksum: String = this.checksum
        showStep(VerifyOtp(base64Request, checksum, mobileNumber, validateToken))
    }

    override fun onOtpFailed() {
        // The message is anchored on the window's content root rather than on a fragment's view.
        val view = window.decorView.findViewById<View>(android.R.id.content)
        showMessage(view,
            "", "Couldn't send OTP. Please try again.",
            isSnacker = false
        )
    }

    override fun onWalletLinked(walletDetails: WalletDetails) {
        // Ends the flow by returning the linked wallet's details as the activity result.
        finishWithCompleteResult(walletDetails)
    }
}
