package com.alralin.nonui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.commons.upi.UpiHealth
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import o.Bootstrap
import o.UpiPaymentHandler

/**
 * UPI operations of the payment SDK: which UPI apps on the device the server allows, whether
 * paying by VPA is offered, and whether an app's own flow (Google Pay, PhonePe) can be shown.
 */
object UpiOps {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Only the customer id decoded from base64Request is sent; phone, email and meta are
     * Input.absent, so Apollo leaves those fields out of the request.
     */
    private fun customer(base64Request: String): Customer =
        Customer(base64Request.asAuthModel().customer.id, Input.absent(), Input.absent(), Input.absent())

    /**
     * This is the shared Rx tail: work runs on io and results on the main thread, and Loading goes
     * out synchronously during subscribe, before the request leaves.
     */
    private fun <T> Observable<T>.report(listener: ResponseListener<T>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }

    /**
     * The installed apps that take a `upi://pay` intent, kept only when the server lists them by
     * name and has not blacklisted them.
     */
    fun getUpiAppsList(context: Context, base64Request: String, checksum: String, listener: ResponseListener<UpiAppsResponse>) {
        val auth = base64Request.asAuthModel()
        // The device query runs synchronously on the calling thread before the server call, and
        // the map lambda reads its captured result.
        val installed = installedUpiApps(context)
        Bootstrap.paymentRepository()
            .getUpiIntentAppList(auth.merchantKey, auth.accountKey, customer(base64Request), checksum, base64Request)
            .map { data ->
                val allowed = data!!.upiIntentApps.orEmpty().filterNotNull().filter { !it.isBlacklisted }
                // Device apps are matched to server entries by label, ignoring case, so the label
                // "Pay App" matches the server name "PAY APP"; installed apps the server does not
                // list are dropped, the first server match wins, and the device order is kept.
                UpiAppsResponse(ArrayList(installed.mapNotNull { app ->
                    allowed.firstOrNull { it.name.equals(app.displayName, true) }?.let { server ->
                        app.copy(upiHealth = server.health?.let {
                            // Server health becomes UpiHealth, with a missing icon turned into an
                            // empty string and a missing disablePayment into false.
                            UpiHealth(it.message, it.textColor, it.icon?.src.orEmpty(), it.disablePayment ?: false)
                        })
                    }
                }))
            }
            .report(listener)
    }

    /**
     * No device query is needed here; the server answer alone decides whether paying by VPA is
     * offered.
     */
    fun getUpiCollectAvailability(base64Request: String, checksum: String, listener: ResponseListener<UpiCollectAvailability>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .getUpiCollectAvailability(auth.merchantKey, auth.accountKey, customer(base64Request), checksum, base64Request)
            .map { data ->
                val collect = data!!.upiCollectAvailability
                // Collect is enabled only when the server returns an entry that is not disabled; a
                // null entry gives UpiCollectAvailability(false, null).
                UpiCollectAvailability(
                    collect != null && !collect.isDisabled,
                    collect?.health?.let {
                        UpiHealth(it.message, it.textColor, it.icon?.src.orEmpty(), it.disablePayment ?: false)
                    }
                )
            }
            .report(listener)
    }

    /**
     * Whether [upi]'s app is installed and can take a UPI payment on this device (Google Pay: its payment handler's check;
     * asked before there is a payment request).
     */
    fun checkAvailability(context: Context, upi: UPI, listener: ResponseListener<UpiAvailability>) {
        // GPAY goes to UpiPaymentHandler.checkUpi, which reports to the listener itself, and the
        // return ends this method there.
        if (upi == UPI.GPAY) return UpiPaymentHandler(listener).checkUpi(context, "", "")
        // Only PHONEPE maps to a package; UPI_INTENT and UPI_ERROR get null, which lets any
        // installed UPI app count.
        val packageName = when (upi) {
            UPI.PHONEPE -> PHONEPE_PACKAGE
            else -> null
        }
        // The apps are queried fresh on each call, so installing or removing an app between calls
        // changes the answer.
        val installed = installedUpiApps(context)
        // For example, PHONEPE with its package installed gives true and SUCCESS, while UPI_INTENT
        // with no UPI apps gives false and APP_NOT_INSTALLED.
        val available = if (packageName == null) installed.isNotEmpty() else installed.any { it.packageName == packageName }
        // The answer is delivered synchronously on the calling thread, and no Loading event comes
        // first.
        listener.onEvent(
            Response.Complete(
                UpiAvailability(upi, available, if (available) AvailabilityCode.SUCCESS else AvailabilityCode.APP_NOT_INSTALLED)
            )
        )
    }

    /** Pays through the UPI app the user picked; the result comes back to [activity] under [requestCode]. */
    fun payWithUpiApp(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) {
        // The outcome arrives only in the activity's onActivityResult under requestCode; no
        // listener is involved.
        activity.startActivityForResult(UpiActivity.newUpiAppIntent(activity, base64Request, checksum, upiApp), requestCode)
    }

    /** Pays through Google Pay or PhonePe ([upi]); the result comes back to [activity] under [requestCode]. */
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, upi: UPI, offerTags: List<String>?) {
        activity.startActivityForResult(UpiActivity.newIntent(activity, base64Request, checksum, upi, offerTags), requestCode)
    }

    /**
     * The screen that pays by a collect request to [vpa] (its waiting page); the caller starts it
     * and gets the payment's result back ([requestCode] goes along as the intent's "req_code").
     */
    fun getVpaIntent(activity: Activity, base64Request: String, checksum: String, vpa: String, requestCode: Int): Intent =
        UpiWebViewActivity.createIntent(activity, base64Request, checksum, vpa).putExtra("req_code", requestCode)

    fun installedUpiApps(context: Context): List<UpiApp> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
        return pm.queryIntentActivities(intent, 0).map {
            UpiApp(it.activityInfo.packageName, it.activityInfo.name, it.loadLabel(pm).toString(), null)
        }
    }

    /**
     * checkAvailability compares installed package names against this value for PHONEPE.
     */
    private const val PHONEPE_PACKAGE = "com.phonepe.app"
}
