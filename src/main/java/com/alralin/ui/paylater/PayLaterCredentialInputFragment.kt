/*
 * Runs the credential step of a pay-later link flow. It reads the request, checksum, provider name
 * and offer tags from fragment arguments, which setArgs writes. It fills the screen from the auth
 * model parsed out of the request. On submit it starts a payment with initiatePayment and shows
 * the progress bar while the response is loading. A completed or failed start is passed to the
 * host activity, which receives the callbacks only if it implements PayLaterListener when onAttach
 * runs.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.nonui.AlraLin
import com.alralin.nonui.initiatePayment
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding
import shared.argument
import o.ScreenArgs

internal class PayLaterCredentialInputFragment : BaseFragment<FragmentWalletCredentialInputBinding>() {

    /** View binder */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletCredentialInputBinding =
        FragmentWalletCredentialInputBinding::inflate

    /**
     * Stays null when the hosting context does not implement PayLaterListener;
     * notifyPaymentInitiated and notifyFailure then do nothing.
     */
    private var listener: PayLaterListener? = null

    private var base64Request by argument("base64_request", "")

    private var checksum by argument("checksum", "")

    private var payLaterName by argument("pay_later_name", PayLaterEnum.LAZY_PAY.displayName)

    private var offerTags by argument("offer_tags", arrayListOf<String>())

    /** Auth model parsed from request */
    private val authModel by lazy {
        // Parsed only once, on first access, so base64Request must hold its final value by then;
        // later assignments are not reflected here.
        base64Request.asAuthModel()
    }

    /**
     * Applies arguments provided for current screen
     *
     * @param arguments for current step
     */
    fun setArgs(arguments: ScreenArgs.PayLaterCredentialArgs) {
        // Call this before authModel is first read, since that lazy parse keeps whatever request
        // is stored at that moment.
        this.base64Request = arguments.base64Request
        this.checksum = arguments.checksum
        this.payLaterName = arguments.payLaterName
        this.offerTags = arguments.offerTags
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PayLaterListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle("Link Lazypay")

        binding.ivLazypay.setImageResource(R.drawable.ic_lazypay)
        binding.tvLinkWallet.text = getString(R.string.link_wallet_with, payLaterName)
        binding.tvPhone.text = authModel.customer.phone
        binding.tvDesc.setText(R.string.account_link_desc)

        AnalyticsTracker.track(authModel = authModel)

        binding.btnCancel.setOnClickListener {
            onCancelClicked()
        }

        binding.btnSubmit.setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * To be invoked once cancel is clicked
     */
    private fun onCancelClicked() {
        AnalyticsTracker.trackCancel(authModel = authModel)

        // kill the screen
        activity?.finish()
    }

    /**
     * To be invoked once submit is clicked
     */
    private fun onSubmitClicked() {
        AnalyticsTracker.trackSubmit(authModel = authModel)

        // apply returns the phone itself, so the elvis branch below runs only when the phone is
        // null, not when initiatePayment fails.
        authModel.customer.phone?.apply {
            initiatePayment(
                payLater = AlraLin.getPayLater(),
                base64Request = base64Request,
                checksum = checksum,
                offerTags = offerTags,
                responseListener = object : ResponseListener<PayLaterInitiatePaymentResult?> {
                    override fun onEvent(response: Response<PayLaterInitiatePaymentResult?>) {
                        when (response) {
                            is Response.Complete -> {
                                // Progress is hidden before notifying, because the
                                // PayLaterActivity host replaces this fragment with the verify
                                // step when it handles onPaymentInitiated.
                                hideProgress()

                                // The response listener is typed with a nullable result, so this
                                // cast throws if a completed response carries null data.
                                val result = response.data as PayLaterInitiatePaymentResult

                                notifyPaymentInitiated(result.transactionRefNo, result.dueDate)
                            }
                            is Response.Error -> {
                                hideProgress()

                                // Every error response is reported as an OTP send failure;
                                // PayLaterActivity shows a retry message and keeps this screen
                                // open.
                                notifyFailure()
                            }
                            // Loading shows the bar; the Complete or Error response that follows
                            // hides it again.
                            Response.Loading -> showProgress()
                        }
                    }
                }
            )
        } ?: notifyFailure() // user got fragment without phone in auth data.
    }

    /**
     * Notifies listener that payment was initiated successfully
     *
     * @param transactionRefNo Transaction reference number
     * @param dueDate Due date
     */
    private fun notifyPaymentInitiated(transactionRefNo: String, dueDate: String) {
        listener?.onPaymentInitiated(transactionRefNo, dueDate)
    }

    /**
     * Notifies listener that otp could not be sent
     */
    private fun notifyFailure() {
        listener?.onOtpSendFailed()
    }

    /**
     * Shows progress loader
     */
    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Hides progress loader
     */
    private fun hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not
        // shift when it toggles.
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()

        // Skipped when the fragment has no activity.
        activity?.apply {
            hideKeyboard()
        }
    }
}
