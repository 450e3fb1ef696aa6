/*
 * Answers whether a named UPI app is installed by resolving the promise with appName, isSdkFlow
 * false and an isAvailable flag. An error reports the app as unavailable. A completed lookup
 * reports it as available when any listed app's displayName equals appName.
 */
package com.app.dream11.react

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import com.facebook.react.bridge.Promise

class UpiAppLookupListener(
    private val promise: Promise,
    private val appName: String?
) :
    ResponseListener<UpiAppsResponse> {
    override fun onEvent(response: Response<UpiAppsResponse>) {
        // Loading leaves the promise unsettled so that a later Error or Complete event can resolve
        // it.
        if (response == Response.Loading) {
            //No implementation
        } else if (response is Response.Error) {
            promise.resolve(
                D11PaymentManager.buildResponse(
                    mapOf(
                        "appName" to appName,
                        "isSdkFlow" to false,
                        "isAvailable" to false
                    )
                )
            )
        } else if (response is Response.Complete<*>) {
            val upiApps = (response.data as UpiAppsResponse).upiApps
            // The comparison is exact and case-sensitive. For example, "paytm" does not match
            // "Paytm".
            val isAppAvailable = upiApps.find {
                it.displayName == appName
            } != null

            promise.resolve(
                D11PaymentManager.buildResponse(
                    mapOf(
                        "appName" to appName,
                        "isSdkFlow" to false,
                        "isAvailable" to isAppAvailable
                    )
                )
            )
        }
    }
}
