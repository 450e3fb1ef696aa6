/*
 * Drives a PhonePe UPI payment through two flows, both reported to one ResponseListener. The
 * availability flow gets a signed body and checksum from the GraphQL backend and passes them to
 * PhonePe.checkAvailability. If that chain fails, it instead asks PhonePe whether a UPI account is
 * registered. The transaction flow creates an order on the backend, launches the PhonePe intent
 * with the returned body, checksum, endpoint and headers, and sends the result from
 * onActivityResult to the backend for verification. The transactionId and activity fields carry
 * state from order creation to the launch and verification steps, so startTransaction must come
 * before onActivityResult; every Rx subscription goes into one bag that clear disposes.
 */
package o

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.alralin.commons.AuthModel
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery
import com.alralin.graphql.api.PhonePeOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.phonepe.intent.sdk.api.AvailabilityCheckRequest
import com.phonepe.intent.sdk.api.CheckPhonePeAvailabilityCallback
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.ShowPhonePeCallback
import com.phonepe.intent.sdk.api.TransactionRequestBuilder
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Generic only in the listener's type; each flow sends Loading to mResponseListener first and then
 * Complete or Error.
 */
internal class PaytmPaymentHandler<T>(private val mResponseListener: ResponseListener<T>) : PaymentCallbacks {

    /**
     * Lazy, so the provider is created on the first backend call.
     */
    private val graphQlInterface: GraphQl by lazy { GraphQlProvider() }
    private val subscriptions = SubscriptionBag()
    private val upi: UPI = UPI.PHONEPE
    /**
     * Set in onOrderCreated and read by verifyTransaction; it is sent as an empty string when no
     * order has set it.
     */
    private var transactionId: String? = null
    /**
     * Kept from launchOrder so launchIntent can start the PhonePe activity after the async order
     * returns; the launch is skipped if this is null.
     */
    private var activity: Activity? = null

    override fun clear() {
        subscriptions.clear()
    }

    fun startPayment(context: Context, base64Request: String, checksum: String) {
        // With an empty request or checksum it returns without sending any event, not even
        // Loading.
        if (base64Request.isEmpty() || checksum.isEmpty()) return
        // The SDK is initialised here before the availability check, which calls into PhonePe.
        PhonePe.init(context)
        mResponseListener.onEvent(Response.Loading)

        checkAvailability(base64Request, checksum)
    }

    override fun startTransaction(activity: Activity, base64Request: String, checksum: String, requestCode: Int, extras: ArrayList<String>) {
        mResponseListener.onEvent(Response.Loading)
        launchOrder(activity, base64Request, checksum, requestCode,extras)
    }

    override fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?) {
        // The parsed result must hold responseData and resultCodeString. The result is stored
        // before verification, so it stays recorded even if the backend call fails.
        val json = PhonePeResultParser.getResult(requestCode, intent)
        val resultData = json.getJSONObject("responseData").toString()
        val resultCode = json.getString("resultCodeString")

        //save the result
        UpiEventOperations.setResult(base64Request, resultData, resultCode)
        // The whole result JSON is sent for verification, not only responseData.
        verifyTransaction(base64Request, json.toString())

    }

    private fun verifyTransaction(base64Request: String, response: String) {
        val payment = base64Request.asAuthModel() //converting String to Model
        // Errors first mark the request as not verified and then reach the listener as Error
        // through onFailure.
        subscriptions.add(graphQlInterface.verifyAndUpdate(payment.accountKey, payment.merchantKey, transactionId.orEmpty(), response)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnError { UpiEventOperations.setVerified(base64Request, false) }
                .subscribe({
                    onVerified(base64Request, it)
                }, { onFailure(it) }))
    }

    private fun onVerified(base64Request: String, verifyAndUpdateTxn: VerifyAndUpdateTxnMutation.Data) {
        //set success
        UpiEventOperations.setVerified(base64Request, true)

        //return result back to client App
        val data = verifyAndUpdateTxn.verifyAndUpdateTxn.paymentResult
        // A missing paymentResult is reported as an unknown Error, not as Complete.
        if (data == null)  mResponseListener.onEvent(Response.Error(ErrorResult.unknown()))
        else mResponseListener.onEvent(Response.Complete(data.asResult()))
    }

    private fun launchOrder(activity: Activity, base64Request: String, checksum: String, requestCode: Int,extras:ArrayList<String>) {

        this.activity = activity
        val payment = base64Request.asAuthModel()
        // The order is marked as requested when the chain is subscribed and as not created on
        // error. A null postPaymentUrl turns into empty success and failure URLs.
        subscriptions.add(graphQlInterface.createOrder(payment.accountKey, payment.merchantKey,
                Customer(payment.customer.id, Input.fromNullable(payment.customer.phone),
                        Input.fromNullable(payment.customer.email), Input.fromNullable(payment.customer.meta)),
                payment.postPaymentUrl?.success.orEmpty(), payment.postPaymentUrl?.failure.orEmpty(),
                payment.orderNumber.orEmpty(), payment.amount, checksum, base64Request,extras)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { UpiEventOperations.onOrderRequested(base64Request) }
                .doOnError { UpiEventOperations.setOrderCreated(base64Request, false) }
                .subscribe({
                    onOrderCreated(base64Request, requestCode, it)
                }, {
                    onFailure(it)
                }))
    }

    private fun onOrderCreated(base64Request: String, requestCode: Int, order: PhonePeOrderMutation.Data) {

        // Stored for the later verify call, which runs after the PhonePe activity returns.
        this.transactionId = order.createPhonePeOrder.transactionId
        //mark the order as created
        UpiEventOperations.setOrderCreated(base64Request, true)

        // prep request params
        val headers = order.createPhonePeOrder.headers
        val headerMap = HashMap<String, String>()
        // The headers string is parsed as a JSON object, and each value is turned into a string.
        // For example, {"a":"x","b":2} becomes a = "x", b = "2". Keys whose value can't be read
        // are skipped.
        val headersJson = JSONObject(headers)
        for (key in headersJson.keys()) {
            try {
                val value = headersJson.get(key)
                headerMap[key] = value.toString()
            } catch (e: JSONException) {
            }
        }

        //clear any previous data
        UpiEventOperations.clear(base64Request)

        // The backend's body, checksum and endpoint are used, not the caller's request.
        launchIntent(order.createPhonePeOrder.base64Body,
                order.createPhonePeOrder.checksum,
                order.createPhonePeOrder.apiEndPoint,
                headerMap, requestCode)
    }

    private fun launchIntent(base64EncodedRequest: String, checksum: String, apiEndpoint: String, headerMap: HashMap<String, String>, requestCode: Int) {
        val transactionRequest = TransactionRequestBuilder()
                .setData(base64EncodedRequest)
                .setChecksum(checksum)
                .setUrl(apiEndpoint)
                .setHeaders(headerMap)
                .build()
        try {
            // The PhonePe result comes back to the host activity under requestCode, which must
            // then call onActivityResult.
            activity?.startActivityForResult(PhonePe.getTransactionIntent(transactionRequest), requestCode)
        } catch (e: ActivityNotFoundException) {
            e.message
            // A device with no app to handle the intent gets an unknown Error.
            onFailure(ErrorResult.unknown())
        }
    }

    private fun onFailure(it: Throwable) {
        mResponseListener.onEvent(Response.Error(it))
    }

    /**
     * Any failure here, whether from the backend, an empty body or checksum, or an exception in
     * the SDK call, goes to the registration fallback. It doesn't reach the listener as an error.
     */
    private fun checkAvailability(base64Request: String, checksum: String) {
        subscriptions.add(buildAvailability(base64Request, checksum)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({
                    onAvailabilityChecked(base64Request, it)
                }, {
                    checkUpiRegistration(base64Request)
                }))
    }

    private fun onAvailabilityChecked(base64Request: String, it: AvailabilityData) {
        // The listener gets the result before the availability event is recorded.
        mResponseListener.onEvent(Response.Complete(UpiAvailability(upi = upi, availability = it.available, code = it.code)))
        UpiEventOperations.setAvailable(base64Request, it.available)
    }

    private fun buildAvailability(base64Request: String, checksum: String): Observable<AvailabilityData> {
        return buildCheckRequest(base64Request, checksum)
                .switchMap {
                    phonePeAvailability(base64Request, it)
                }.subscribeOn(Schedulers.io())
    }

    private fun buildCheckRequest(base64Request: String, checksum: String): Observable<Base64NChecksumModel> {
        val payment: AuthModel = base64Request.asAuthModel()

        // A null customer phone is sent as an empty string.
        return graphQlInterface.checkPhonePeAvailability(payment.merchantKey, payment.accountKey,
                Customer(id = payment.customer.id, phone = Input.fromNullable(payment.customer.phone
                        ?: "")),
                checksum,
                base64Request)
                .switchMap {
                    checkPhonePeData(it)
                }

    }

    // fallback once the availability check has failed
    private fun checkUpiRegistration(base64Request: String) {
        // The result of this fallback is also reported as Complete, so the caller can't tell it
        // apart from the primary check.
        subscriptions.add(upiRegistration()
                .observeOn(UiSchedulers.mainThread())
                .subscribe({
                    onUpiRegistrationChecked(base64Request, it)
                }, {
                    onAvailabilityError(it)
                }))
    }

    private fun onUpiRegistrationChecked(base64Request: String, it: AvailabilityData) {
        // Whatever the registration answer, this event is always pushed as not available with the
        // code "timed_out".
        UpiEventOperations.pushPhonePeAvailabilityEvent(base64Request, false, "timed_out")
        UpiEventOperations.setAvailable(base64Request, it.available)
        mResponseListener.onEvent(Response.Complete(UpiAvailability(upi = upi, availability = it.available, code = it.code)))
    }

    private fun onAvailabilityError(error: Throwable) {
        //no need to fire error, so call success with not available status
        val data = UpiAvailability(upi = upi, availability = false, code = AvailabilityCode.REQUEST_FAILED)
        mResponseListener.onEvent(Response.Complete(data))
        error.printStackTrace()
    }

    private fun phonePeAvailability(base64Request: String, it: Base64NChecksumModel): Observable<AvailabilityData> {
        // Wraps the SDK callback so it emits one AvailabilityData and then completes when PhonePe
        // answers.
        return Observable.create { emitter ->
            try {
                val availabilityRequest = AvailabilityCheckRequest.AvailabilityCheckRequestBuilder()
                        .setData(it.base64String)
                        .setChecksum(it.checksumString)
                        .build()

                PhonePe.checkAvailability(availabilityRequest, object : CheckPhonePeAvailabilityCallback {
                    override fun onResponse(isAvailable: Boolean, responseCode: String) {
                        UpiEventOperations.pushPhonePeAvailabilityEvent(base64Request, isAvailable, responseCode)
                        // Known codes map directly, for example "NO_VALID_INSTRUMENT" gives
                        // HEALTH_DOWN. An unknown code falls back to the flag: "X" with
                        // isAvailable true gives SUCCESS, and with false gives UPI_NOT_REGISTERED.
                        val code = when (responseCode) {
                            "SUCCESS" -> AvailabilityCode.SUCCESS
                            "PHONEPE_APP_NOT_INSTALLED" -> AvailabilityCode.APP_NOT_INSTALLED
                            "UPI_NOT_REGISTERED" -> AvailabilityCode.UPI_NOT_REGISTERED
                            "NO_VALID_INSTRUMENT" -> AvailabilityCode.HEALTH_DOWN
                            else -> if (isAvailable) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
                        }
                        emitter.onNext(AvailabilityData(isAvailable, code))
                        emitter.onComplete()
                    }
                })

            } catch (e: Exception) {
                // Any exception from building the request or calling the SDK becomes a generic
                // error, which sends the chain to the registration fallback.
                emitter.onError(Throwable("Invalid Request"))
            }

        }
    }


    companion object {

        private fun checkPhonePeData(it: CheckPhonePeAvailabilityQuery.Data): Observable<Base64NChecksumModel> {
            // A null or empty body or checksum is an error, so the SDK check is skipped and the
            // fallback runs.
            if (it.phonepeAvailability?.base64Body.isNullOrEmpty() || it.phonepeAvailability?.checksum.isNullOrEmpty())
                return Observable.error(Throwable("Invalid base64 and Checksum"))

            return Observable.just(Base64NChecksumModel(it.phonepeAvailability?.base64Body
                    ?: "", it.phonepeAvailability?.checksum ?: ""))
        }

        private fun upiRegistration(): Observable<AvailabilityData> {
            // subscribeOn(io) makes the SDK call run off the main thread; the result is observed
            // on the main thread in checkUpiRegistration.
            return Observable.create<AvailabilityData> {
                isUpiRegistered(it)
            }.subscribeOn(Schedulers.io())
        }

        private fun isUpiRegistered(it: ObservableEmitter<AvailabilityData>) {
            try {
                PhonePe.isUPIAccountRegistered(object : ShowPhonePeCallback {
                    override fun onResponse(isPhonePeUPIAccountRegistered: Boolean) {
                        // A registered account gives available with SUCCESS, and an unregistered
                        // one gives not available with UPI_NOT_REGISTERED.
                        val code = if (isPhonePeUPIAccountRegistered) AvailabilityCode.SUCCESS else AvailabilityCode.UPI_NOT_REGISTERED
                        it.onNext(AvailabilityData(isPhonePeUPIAccountRegistered, code))
                        it.onComplete()
                    }
                })
            } catch (ex: Exception) {
                // An SDK exception is emitted as a normal not-available value with REQUEST_FAILED,
                // so it is reported through onUpiRegistrationChecked rather than
                // onAvailabilityError.
                it.onNext(AvailabilityData(false, AvailabilityCode.REQUEST_FAILED))
                it.onComplete()
            }
        }
    }


}
