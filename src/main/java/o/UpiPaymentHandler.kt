package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentInstrument
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.ActivityResultParser as ResultParser
import payments.PaymentGraphQLRepository

class UpiPaymentHandler<T>(private val mResponseListener: ResponseListener<T>) : PaymentFlow {
  /**
   * Set by createOrder and read later in onOrderCreated, which hands it to the launcher once the
   * order arrives.
   */
  private var activity: Activity? = null

  private val gpayPackage = "com.google.android.apps.nbu.paisa.user"
  /**
   * Stays null until an order is created; verifyOrder then sends an empty string in its place.
   */
  private var transactionRefNumber: String? = null
  /**
   * The repository is fetched from Bootstrap only on the first network call.
   */
  private val paymentRepositoryLazy by lazy { Bootstrap.paymentRepository() }
  /**
   * clear() in reset disposes pending calls but leaves the composite usable for later ones.
   */
  private val disposablesLazy by lazy { CompositeDisposable() }

  companion object {
    @JvmStatic
    fun clearStoredRequest(base64Request: String) {
      PaymentStateStore.clear(base64Request)
    }

    @JvmStatic
    fun clearRequest(base64Request: String) {
      PaymentStateStore.reset(base64Request, false)
    }

    @JvmStatic
    fun failVerification(base64Request: String) {
      PaymentStateStore.markVerified(base64Request, false)
    }
  }

  /**
   * Availability comes from a local package query only, so Loading is followed at once by
   * Complete.
   */
  fun checkUpi(context: Context, base64Request: String, checksum: String) {
    mResponseListener.onEvent(Response.Loading)
    publishAvailability(base64Request, isGpayInstalled(context))
  }

  private fun isGpayInstalled(context: Context): Boolean {
    val intent = Intent("android.intent.action.VIEW", Uri.parse("upi://pay"))
    // Only an exact package-name match counts, so another installed UPI app still yields false.
    val packages = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return packages.any { it.activityInfo.packageName == gpayPackage }
  }

  private fun publishAvailability(base64Request: String, isAvailable: Boolean) {
    // For example, Google Pay present gives (GPAY, true, SUCCESS); absent gives (GPAY, false,
    // UPI_NOT_REGISTERED).
    val status = if (isAvailable) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
    // The cast is unchecked, so a listener whose T is not a supertype of UpiAvailability fails
    // only where it reads the value.
    @Suppress("UNCHECKED_CAST")
    mResponseListener.onEvent(
      Response.Complete(
        UpiAvailability(
          UPI.GPAY,
          isAvailable,
          status
        )
      ) as Response<T>
    )
    PaymentStateStore.markAvailability(base64Request, isAvailable)
  }

  override fun startUpi(
    activity: Activity,
    base64Request: String,
    checksum: String,
    responseCode: Int,
    methodNames: ArrayList<String>?
  ) {
    mResponseListener.onEvent(Response.Loading)
    createOrder(activity, base64Request, checksum, responseCode)
  }

  override fun handleResult(base64Request: String, responseCode: Int, intent: Intent?) {
    // getJSONObject and getString throw JSONException when a key is missing, before anything is
    // recorded.
    val result = ResultParser.parse(responseCode, intent)
    val responseJson = result.getJSONObject("responseData").toString()
    val resultCode = result.getString("resultCodeString")
    PaymentStateStore.record(base64Request, responseJson, resultCode)

    // Any other result code is recorded but neither verified nor reported to the listener.
    when (responseCode) {
      Activity.RESULT_OK,
      Activity.RESULT_CANCELED -> verifyOrder(base64Request, result.toString())
      Activity.RESULT_FIRST_USER -> {
        // Attach the error code reported by Google Pay before verifying
        val statusCode = intent?.getIntExtra("errorCode", 8)
        result.put("statusCode", statusCode)
        result.put("statusCodeString", statusCodeMessage(statusCode))
        verifyOrder(base64Request, result.toString())
      }
    }
  }

  override fun reset() {
    disposables().clear()
  }

  private fun createOrder(activity: Activity, base64Request: String, checksum: String, responseCode: Int) {
    // Kept so onOrderCreated can launch from the same activity after the asynchronous reply.
    this.activity = activity
    val authModel = base64Request.asAuthModel()
    // Missing success or failure URLs and order number are sent as empty strings.
    disposables()
      .add(
        paymentRepository()
          .createUpiMutation(
            authModel.accountKey,
            authModel.merchantKey,
            Customer(
              authModel.customer.id,
              Input.optional(authModel.customer.phone),
              Input.optional(authModel.customer.email),
              Input.optional(authModel.customer.meta)
            ),
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: "",
            authModel.orderNumber ?: "",
            authModel.amount,
            checksum,
            base64Request,
            PaymentInstrument.GPAY
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(SubscribeLogger(base64Request))
          .doOnNext(NextLogger(base64Request))
          .subscribe(
            { data -> onOrderCreated(data!!, base64Request, responseCode) },
            { error -> onError(error) }
          )
      )
  }

  private fun onOrderCreated(data: UPIMutation.Data, base64Request: String, responseCode: Int) {
    // The reference is stored before launching, since the later verifyOrder call depends on it.
    transactionRefNumber = data.createUPIOrder.transactionRefNumber
    PaymentStateStore.markCompleted(base64Request, true, transactionRefNumber.orEmpty())
    PaymentStateStore.markLaunched(base64Request)
    PaymentLauncherProvider.get().launch(activity, data.createUPIOrder.requestJsonString.orEmpty(), responseCode)
  }

  private fun onError(error: Throwable) {
    mResponseListener.onEvent(Response.Error(error))
  }

  /**
   * responseJson is the whole parsed result, including the statusCode fields added for
   * RESULT_FIRST_USER.
   */
  private fun verifyOrder(base64Request: String, responseJson: String) {
    val authModel = base64Request.asAuthModel()
    disposables()
      .add(
        paymentRepository()
          .verifyAndUpdateTxn(
            authModel.accountKey,
            authModel.merchantKey,
            transactionRefNumber.orEmpty(),
            responseJson
          )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(VerifyNextLogger(base64Request))
          .subscribe(
            { data -> onVerified(base64Request, data!!) },
            { error -> onError(error) }
          )
      )
  }

  private fun onVerified(base64Request: String, data: VerifyAndUpdateTxnMutation.Data) {
    // Marked verified before checking the payload, so a response without paymentResult still
    // counts as verified.
    PaymentStateStore.markVerified(base64Request, true)
    // The let yields Unit only when paymentResult exists, so exactly one of Complete or Error is
    // sent.
    val result = data.verifyAndUpdateTxn.paymentResult?.let { result ->
      @Suppress("UNCHECKED_CAST")
      mResponseListener.onEvent(Response.Complete(result.toPaymentResult()) as Response<T>)
      Unit
    }

    if (result == null) {
      mResponseListener.onEvent(Response.Error(ErrorResult.unknown()))
    }
  }

  private fun paymentRepository(): PaymentGraphQLRepository = paymentRepositoryLazy

  private fun disposables(): CompositeDisposable = disposablesLazy

  /**
   * For example, 409 gives "Buyer Account Error", 405 "Merchant Account Error", and 8 or null the
   * generic message.
   */
  private fun statusCodeMessage(statusCode: Int?): String {
    return when (statusCode) {
      409 -> "Buyer Account Error"
      405 -> "Merchant Account Error"
      else -> "Internal Error in Google Pay"
    }
  }
}
