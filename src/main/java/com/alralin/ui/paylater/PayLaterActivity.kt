package com.alralin.ui.paylater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import o.ActivityPaytmLinkFlowBinding
import o.ScreenFactory
import java.util.ArrayList

internal class PayLaterActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(),
    PayLaterListener {

    companion object {

        /** Arg Base64 encoded request */
        private const val ARG_BASE_64_REQUEST = "base64_request"

        /** Arg request checksum */
        private const val ARG_CHECKSUM = "checksum"

        /** Arg request offer tags */
        private const val ARG_OFFER_TAGS = "offer_tags"

        /**
         * Creates an intent for opening PayLater screen
         *
         * @param context to use
         * @param base64Request request to submit
         * @param checksum hash of request
         * @param offerTags offer tags, copied into the intent when present
         */
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            offerTags: ArrayList<String>?
        ) = Intent(context, PayLaterActivity::class.java).apply {
            // Both extras are always written, so the lazy readers below only fall back to an empty
            // string when the intent was built some other way.
            putExtra(ARG_BASE_64_REQUEST, base64Request)
            putExtra(ARG_CHECKSUM, checksum)
            if (offerTags != null) {
                // The tags are copied into a fresh list before being stored; when null, no extra
                // is written and the reader below yields null.
                putStringArrayListExtra(ARG_OFFER_TAGS, ArrayList(offerTags))
            }
        }
    }

    /** Base64 encoded request */
    private val base64Request by lazy {
        // A missing extra becomes an empty string rather than null, so later steps get an empty
        // request instead of failing here.
        intent.extras?.getString(ARG_BASE_64_REQUEST, null).orEmpty()
    }

    /** Request checksum */
    private val checksum by lazy {
        intent.extras?.getString(ARG_CHECKSUM, null).orEmpty()
    }

    /** Offer tags */
    private val offerTags by lazy {
        // Stays null when no tags were passed, which the credential fragment then receives as is.
        intent.extras?.getStringArrayList(ARG_OFFER_TAGS)
    }

    /** View binder */
    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding =
        ActivityPaytmLinkFlowBinding::inflate

    override fun toolbarLayout() = binding.toolbarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)

        // Runs before the first step is shown, so anything it sets up is in place when the
        // credentials fragment is created.
        setupToolbar()
        // On a fresh start the flow begins at the credentials step, using the request and checksum
        // taken from the intent.
        if (savedInstanceState == null) {
            showStep(PayLaterStep.Credentials(base64Request, checksum))
        }
    }

    /**
     * Shows step as per type provided
     *
     * @param step to show
     */
    private fun showStep(step: PayLaterStep) {
        val fragment = when (step) {
            is PayLaterStep.Credentials -> {
                ScreenFactory.newPayLaterCredentialInputFragment(
                    step.base64Request,
                    step.checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    offerTags
                )
            }
            is PayLaterStep.Verify -> {
                // Only the verify step changes the title here; the credentials fragment sets its
                // own title once its view is created.
                showTitle("Verify OTP")
                ScreenFactory.newPayLaterVerifyInputFragment(
                    base64Request,
                    checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    step.phone,
                    step.transactionRefNo,
                    step.dueDate
                )
            }
        }

        // Each step replaces the previous fragment without a back stack entry, so back leaves the
        // screen rather than returning to credentials.
        replaceFragment(fragment = fragment)
    }

    /**
     * Replaces current fragment with one provided
     *
     * @param fragment to replace with
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onPaymentInitiated(transactionRefNo: String, dueDate: String) {
        showStep(
            PayLaterStep.Verify(
                base64Request,
                checksum,
                base64Request.asAuthModel().customer.phone.orEmpty(),
                transactionRefNo,
                dueDate
            )
        )
    }

    override fun onOtpSendFailed() {
        Messages.show(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            "Couldn't send OTP. Please try again.",
            false
        )
    }

    override fun onSuccess(paymentResult: PaymentResult) {
        finishWithCompleteResult(paymentResult)
    }

    override fun onError(throwable: Throwable) {
        // The message is shown just before the activity finishes with an error, so it may be
        // visible only briefly.
        Messages.show(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            throwable.message ?: "Incorrect OTP. Please try again.",
            false
        )
        finishWithErrorResult(throwable)
    }
}
