/*
 * Settles a promise from the activity result of a net-banking payment. For request code 600, the
 * promise resolves a success response only under RESULT_OK with a "result" extra that Gson parses
 * into a Result with non-null data. Every other outcome for that code resolves a failure response
 * built from the intent, and nothing is ever rejected.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Intent

import com.alralin.commons.Result
import com.facebook.react.bridge.Promise
import com.google.gson.Gson

/**
 * Implementing Function3 lets an instance be passed wherever an (Int, Int, Intent?) -> Unit
 * callback is expected.
 */
class D11PaymentManagerPayViaNetBankingClosure1x1(private val callback: Promise) :
    Function3<Int, Int, Intent?, Unit> {
    override fun invoke(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any other request code returns without settling the promise.
        if (requestCode == 600) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent?.hasExtra("result") == true) {
                    val resultString = intent.getStringExtra("result")
                    val result = resultString?.let {
                        // A null extra string skips parsing, so result stays null.
                        Gson().fromJson(
                            it,
                            Result::class.java
                        )
                    }
                    // With RESULT_OK, success is reported only when the parsed result has data; a
                    // missing extra, null string or null data is reported as a failure.
                    if (result?.data != null) {
                        callback.resolve(D11PaymentManager.buildResponse(mapOf("success" to true)))
                    } else {
                        callback.resolve(D11PaymentManager.buildFailureResponse(intent))
                    }
                } else {
                    callback.resolve(D11PaymentManager.buildFailureResponse(intent))
                }
            } else {
                // On non-OK codes such as RESULT_CANCELED, the intent may be null and is still
                // passed to buildFailureResponse.
                callback.resolve(D11PaymentManager.buildFailureResponse(intent))
            }
        }
    }
}
