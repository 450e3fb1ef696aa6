/*
 * Runs one UPI payment for its caller and finishes with the outcome. The companion factory methods
 * write the extras that the lazy properties read back, and upiType picks which payment handler
 * starts the flow. The handler receives the returned activity result through onActivityResult and
 * reports Loading, Complete or Error to listener. The listener toggles the progress bar and
 * finishes with a complete or error result. On recreation the handler is rebuilt without starting
 * the payment again, so the pending result still reaches a handler.
 */
package com.alralin.upi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import app.ActivityUpiBinding
import o.UpiPaymentHandler as GPayPaymentInstrumentationHandler
import core.PaymentInstrumentationHandler
import core.PhonePeInstrumentationHandler
import core.UpiIntentPaymentInstrumentationHandler

class UpiActivity : Activity() {

    /**
     * A missing extra, or one that is not a UPI value, falls back to the intent flow.
     */
    private val upiType by lazy { intent.getSerializableExtra("upi_type") as? UPI ?: UPI.UPI_INTENT }

    private val base64Request by lazy { intent.extras?.getString("base64_request") ?: "" }

    private val checksum by lazy { intent.extras?.getString("checksum") ?: "" }

    /**
     * This is null unless the caller passed tags to newIntent, and only the PhonePe path reads it.
     */
    private val offerTags by lazy { intent.extras?.getStringArrayList("offer_tags") }

    private val upiApp by lazy { intent.extras?.getParcelable<UpiApp>("upi_app_display_name") }

    /**
     * These fallback values apply only when the error extras are absent; newErrorIntent always
     * sets both.
     */
    private val errorCode by lazy { intent.extras?.getString("e_id") ?: "FE001" }

    private val errorMessage by lazy {
        intent.extras?.getString("e_message") ?: "No network connection"
    }

    private lateinit var binding: ActivityUpiBinding

    /**
     * This holds the handler that started the payment so that onActivityResult and onDestroy reach
     * it; it is null for UPI_ERROR and unlisted types.
     */
    private var paymentHandler: PaymentInstrumentationHandler? = null

    /**
     * Each type passes its own request code, but onActivityResult does not check it and gives
     * every result to the current handler.
     */
    private val gpayRequestCode = 10

    private val phonePeRequestCode = 20

    private val upiIntentRequestCode = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A payment starts only on a fresh launch; on recreation only the handler is rebuilt, so
        // the payment already started is not launched twice.
        if (savedInstanceState == null) {
            startUpiFlow()
        } else {
            paymentHandler = when (upiType) {
                UPI.GPAY -> GPayPaymentInstrumentationHandler(listener)
                UPI.PHONEPE -> PhonePeInstrumentationHandler(listener)
                UPI.UPI_INTENT -> UpiIntentPaymentInstrumentationHandler(listener)
                else -> null
            }
        }
    }

    private fun startUpiFlow() {
        when (upiType) {
            UPI.GPAY -> {
                val gpayPaymentHandler = GPayPaymentInstrumentationHandler(listener)
                gpayPaymentHandler.startUpi(this, base64Request, checksum, gpayRequestCode, null)
                paymentHandler = gpayPaymentHandler
            }
            UPI.PHONEPE -> {
                val phonePePaymentHandler = PhonePeInstrumentationHandler(listener)
                phonePePaymentHandler.startPayment(this, base64Request, checksum, phonePeRequestCode, offerTags)
                paymentHandler = phonePePaymentHandler

            }
            UPI.UPI_INTENT -> {
                // Without an app extra, the activity finishes without setting a result, so the
                // caller gets the default cancelled result code.
                upiApp
                    ?.let {
                        val upiIntentPaymentHandler = UpiIntentPaymentInstrumentationHandler(listener)
                        upiIntentPaymentHandler.startIntentPayment(
                            this,
                            base64Request,
                            checksum,
                            it,
                            upiIntentRequestCode
                        )
                        paymentHandler = upiIntentPaymentHandler
                    } ?: finish()
            }
            // Error intents start no payment; they return their code and message at once.
            UPI.UPI_ERROR -> finishWithErrorResult(ErrorResult(errorCode, errorMessage))
            else -> finish()
        }
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is ignored, and resultCode and data reach the handler together with the
        // original request.
        paymentHandler?.handleActivityResult(base64Request, resultCode, data)
    }

    fun onPaymentComplete(result: PaymentResult) {
        finishWithCompleteResult(result)
    }

    fun onPaymentError(error: Throwable) {
        finishWithErrorResult(error)
    }


    /**
     * super is not called; a back press instead ends the flow with a user-cancelled error, so the
     * caller gets an error result.
     */
    override fun onBackPressed() {
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onDestroy() {
        // The handler is released on every destroy, including recreation, where onCreate builds a
        // new one.
        paymentHandler?.release()
        super.onDestroy()
    }

    /**
     * This is set up when the activity object is constructed, before onCreate, so the handlers
     * built there get a ready listener. Progress is hidden before finishing on either outcome.
     */
    val listener: ResponseListener<PaymentResult> = object : ResponseListener<PaymentResult> {
        override fun onEvent(response: Response<PaymentResult>) {
            when (response) {
                is Response.Complete -> {
                    hideProgress()
                    onPaymentComplete(response.data)
                }
                is Response.Error -> {
                    hideProgress()
                    onPaymentError(response.throwable)
                }
                Response.Loading -> showProgress()
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upi: UPI,
            offerTags: List<String>?
        ): Intent {
            return Intent(context, UpiActivity::class.java).apply {
                putExtra("upi_type", upi)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                // A null list leaves the extra out, so offerTags reads null. The copy to ArrayList
                // is the type that putStringArrayListExtra takes.
                if (offerTags != null) {
                    putStringArrayListExtra("offer_tags", ArrayList(offerTags))
                }
            }
        }

        fun newUpiAppIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upiApp: UpiApp
        ): Intent {
            return Intent(context, UpiActivity::class.java).apply {
                putExtra("upi_type", UPI.UPI_INTENT)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                // The key name says display name, but this extra carries the whole UpiApp
                // parcelable that the intent flow reads (UpiApp is Serializable too, so the cast picks
                // the Parcelable overload).
                putExtra("upi_app_display_name", upiApp as Parcelable)
            }
        }

        /**
         * This builds an intent that starts no payment and only hands the given error back as the
         * activity's result.
         */
        fun newErrorIntent(
            context: Context,
            errorCode: String,
            errorMessage: String
        ): Intent {
            return Intent(context, UpiActivity::class.java).apply {
                putExtra("upi_type", UPI.UPI_ERROR)
                putExtra("e_id", errorCode)
                putExtra("e_message", errorMessage)
            }
        }
    }
}
