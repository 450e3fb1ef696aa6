/*
 * Resolves the promise with the SDK's availability verdict for instrumentName. Any response that
 * is neither Error nor Complete is ignored, and the promise stays pending.
 */
package com.app.dream11.react

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAvailability
import com.facebook.react.bridge.Promise

class UpiAvailabilityListener(
    private val promise: Promise,
    private val instrumentName: String
) :
    ResponseListener<UpiAvailability> {
    override fun onEvent(response: Response<UpiAvailability>) {
        // On error, the promise resolves with a single "app" key holding a UPIApp, not the
        // appName/isSdkFlow/isAvailable keys used on completion.
        if (response is Response.Error) {
            promise.resolve(
                D11PaymentManager.buildResponse(
                    mapOf(
                        "app" to D11PaymentManager.UPIApp(
                            instrumentName,
                            true,
                            false
                        )
                    )
                )
            )
        } else if (response is Response.Complete<*>) {
            // isAvailable copies shouldShow from the returned UpiAvailability.
            promise.resolve(
                D11PaymentManager.buildResponse(
                    mapOf(
                        "appName" to instrumentName,
                        "isSdkFlow" to true,
                        "isAvailable" to (response.data as UpiAvailability).shouldShow
                    )
                )
            )
        }
    }
}
