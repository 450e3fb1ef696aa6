/*
 * Shows a wallet-linking screen for the customer's phone and, when Continue is pressed, asks the
 * SDK to send an OTP. The arguments are written by setArgs into arg-delegated properties.
 * authModel is decoded lazily from the request string and supplies the phone number that is both
 * shown and sent. The outcome goes to the host activity through WalletLinkCallbacks: onOtpSent
 * with the mobile number and validate token on success, or onOtpFailed on an error or a missing
 * phone. Cancel finishes the host activity without calling back.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment

import core.FragmentWalletCredentialInputBinding
import core.R
import core.WalletEventLogger
import o.WalletLinkListener as WalletLinkCallbacks
import o.ScreenArgs
import core.arg

internal class WalletCredentialInputFragment : BaseFragment<FragmentWalletCredentialInputBinding>() {

    private var base64Request: String by arg("base64_request", "")
    private var checksum: String by arg("checksum", "")
    private var wallet: Wallet by arg("wallet_type", Wallet.PAYTM)
    private var isMobileNumberEditable: Boolean by arg("credential_editable", false)

    /**
     * Because of lazy, the request is decoded once, on first use, and then cached. setArgs must
     * therefore run before the view is created; a later change to base64Request is not seen here.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    /**
     * This when has no else branch, so every Wallet value must be covered. Adding a wallet type
     * will not compile until it gets a name here.
     */
    private val walletName by lazy {
        when (wallet) {
            Wallet.AMAZONPAY -> "AmazonPay"
            Wallet.MOBIKWIK -> "MobiKwik"
            Wallet.PAYTM -> "Paytm"
            Wallet.PHONEPE -> "PhonePe"
            Wallet.ALRALIN -> "AlraLin"
        }
    }

    private var callbacks: WalletLinkCallbacks? = null

    fun setArgs(arguments: ScreenArgs.WalletCredentialArgs) {
        isMobileNumberEditable = arguments.isCredentialEditable
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        wallet = arguments.wallet
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement WalletLinkCallbacks, callbacks stays null. Success and
        // failure are then reported to no one.
        callbacks = (context as? WalletLinkCallbacks) ?: return
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentWalletCredentialInputBinding =
        FragmentWalletCredentialInputBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("Link Wallet")
        WalletEventLogger.logCredentialInputShown(authModel, wallet.name)
        // AMAZONPAY falls to else and keeps the layout's default logo; only ALRALIN hides the
        // AlraLin note.
        when (wallet) {
            Wallet.PAYTM -> binding.walletLogo.setImageResource(R.drawable.ic_paytm_logo)
            Wallet.MOBIKWIK -> binding.walletLogo.setImageResource(R.drawable.ic_mobikwik_logo)
            Wallet.PHONEPE -> binding.walletLogo.setImageResource(R.drawable.ic_phonepe_logo)
            Wallet.ALRALIN -> {
                binding.walletLogo.setImageResource(R.drawable.alralin_red)
                binding.alraLinNote.visibility = View.GONE
            }
            else -> {}
        }
        binding.linkWalletText.text = getString(R.string.link_wallet_with, walletName)
        // The phone may be null here. onContinueClicked treats that case as a failed link.
        binding.phoneText.text = authModel.customer.phone
        binding.descriptionText.setText(R.string.account_link_desc)
        binding.continueButton.setOnClickListener { onContinueClicked() }
        binding.cancelButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun onContinueClicked() {
        // With no phone number, no request is sent and onOtpFailed is reported at once.
        authModel.customer.phone?.let {
            AlraLin.getWallet().sendOtp(
                it, base64Request, checksum, wallet,
                object : ResponseListener<SendOtpResult> {
                    override fun onEvent(response: Response<SendOtpResult>) {
                        when (response) {
                            is Response.Error -> {
                                // Any send error ends linking through onOtpFailed; the error
                                // itself is not passed on.
                                hideProgressFor()
                                closeLinking()
                            }
                            is Response.Complete -> {
                                hideProgressFor()
                                notifyOtpSent(
                                    (response.data as SendOtpResult).mobileNumber,
                                    (response.data as SendOtpResult).validateToken
                                )
                            }
                            Response.Loading -> showProgressFor()
                        }
                    }
                }, false
            )
        } ?: closeLinking()
    }

    private fun closeLinking() {
        callbacks?.onOtpFailed()
    }

    private fun notifyOtpSent(mobileNumber: String, validateToken: String) {
        callbacks?.onOtpSent(mobileNumber, validateToken)
    }

    private fun showProgressFor() {
        binding.progressView.visibility = View.VISIBLE
    }

    private fun hideProgressFor() {
        // INVISIBLE, unlike GONE in the UPI screen, keeps the progress view's space in the layout,
        // so the content does not shift.
        binding.progressView.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden every time the fragment pauses, whether it is leaving or only
        // being covered.
        activity?.let {
            it.hideKeyboard()
        }
    }

    companion object {
        /** The continue button's click, for app.WalletCredentialClickListener. */
        @JvmStatic
        fun handleActionClick(fragment: WalletCredentialInputFragment) = fragment.onContinueClicked()
    }
}
