/*
 * Turns the outcomes of Apollo GraphQL payment calls into either a passed-through Response or an
 * ErrorResult error signal, and copies generated mutation payloads into shared domain objects.
 * mapErrors sends thrown transport failures through errorToResult, then sends each emitted
 * response through responseToResult, so HTTP failures and errors returned inside a normal response
 * both reach subscribers as ErrorResult. Codes and messages are read from the body's
 * "errors[0].error" object or from the first error's "error" custom attribute, and anything
 * unparseable becomes ErrorResult.unknown(). The remaining extensions map each mutation's
 * PaymentResult, or the wallet validation data, onto PaymentResult and WalletDetails.
 */
package o

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletMetaMapDetails
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * onErrorResumeNext sits upstream of switchMap, so an ErrorResult raised by responseToResult
 * passes straight to subscribers instead of being remapped to unknown.
 */
fun <T> Observable<Response<T>>.mapErrors(): Observable<Response<T>> {
    return this.onErrorResumeNext(Function { error ->
        errorToResult<T>(error)
    }).switchMap {
        responseToResult(it)
    }
}

private fun <T> errorToResult(error: Throwable): Observable<Response<T>> {
    // Network failures get the fixed code FE001, HTTP failures are decoded from their body, and
    // every other throwable becomes the unknown error.
    return when (error) {
        is ApolloNetworkException -> Observable.error(ErrorResult("FE001", "No network connection"))
        is ApolloHttpException -> {
            // A missing raw response or body leaves source null, which falls through to
            // unknownError below.
            val source = error.rawResponse()?.body?.string()
            // The try catches invalid JSON, and also getString throwing when "code" or "message"
            // is absent; both yield the unknown error.
            try {
                val errorResponse = source?.let {
                    // let is inline, so this return leaves errorToResult directly when the body
                    // has no nested error object.
                    val errorJson = parseApolloError(it) ?: return unknownError()
                    val errorCode = errorJson.getString("code")
                    val errorMsg = errorJson.getString("message")
                    errorResult<T>(errorCode, errorMsg)
                } ?: unknownError<T>()
                return errorResponse
            } catch (ex: Exception) {
                return unknownError()
            }
        }
        else -> unknownError()
    }
}

private fun parseApolloError(source: String): JSONObject? {
    val json = JSONObject(source)
    // For {"errors":[{"error":{"code":"C1","message":"m"}}]} this returns
    // {"code":"C1","message":"m"}; a missing array, first element or "error" key gives null.
    return json.optJSONArray("errors")?.optJSONObject(0)?.optJSONObject("error")
}

// Resolver-level errors arrive with HTTP 200; their code and message sit under the "error" custom attribute
private fun <T> responseToResult(response: Response<T>): Observable<Response<T>>? {
    return if (response.hasErrors()) {
        try {
            // Only the first GraphQL error is examined; any later errors are ignored.
            val errorResponse = response.errors?.firstOrNull()?.customAttributes ?: return null
            @Suppress("UNCHECKED_CAST")
            val errorMeta = errorResponse["error"] as? Map<String, Any>
            val errorCode = errorMeta?.get("code") as? String
            val errorMessage = errorMeta?.get("message") as? String

            // Both values must be strings: a code of "P01" with no message still produces the
            // unknown error.
            return if (errorCode != null && errorMessage != null)
                errorResult(errorCode, errorMessage)
            else
                unknownError()
        } catch (ex: Exception) {
            unknownError()
        }
    } else
        Observable.just(response)
}

private fun <T> errorResult(
    errorCode: String,
    errorMsg: String
): Observable<Response<T>> {
    return Observable.error(
        ErrorResult(
            errorCode,
            errorMsg
        )
    )
}

private fun <T> unknownError(): Observable<Response<T>> {
    return Observable.error(ErrorResult.unknown())
}

/**
 * statusName is filled from subStatusName, not status, so it always equals subStatusName; the
 * other five mappers below copy fields the same way.
 */
fun WalletAutoDebitMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun VerifyAndUpdateTxnMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun AmazonpayOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun WalletCreateOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun BnplPayWithOtpMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun BnplAutoDebitPayMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(
        status = status,
        statusName = subStatusName,
        orderId = orderId,
        amount = amount,
        txnId = transactionId,
        subStatus = subStatus,
        subStatusName = subStatusName,
        paymentMode = paymentMode,
        currency = currency
    )
}

fun WalletValidateOtpWithKycMutation.Data.toWalletDetails(): WalletDetails {
    // Requires meta to be a LinkedHashMap that holds a "map" entry which is itself a
    // LinkedHashMap; otherwise these casts throw.
    val metaMap = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.meta as LinkedHashMap<*, *>
    val metaMapChild = metaMap["map"] as LinkedHashMap<*, *>
    // Serializing the untyped map to JSON and parsing it back lets Gson fill WalletMetaMapDetails
    // by matching keys to field names.
    val details = Gson().fromJson(Gson().toJson(metaMapChild, LinkedHashMap::class.java), WalletMetaMapDetails::class.java)
    // wallet and accountExists are fixed values, and a null isLinked is reported as false.
    return WalletDetails(
        wallet = Wallet.ALRALIN,
        isLinked = walletValidateOtpWithKyc.isLinked ?: false,
        balance = walletValidateOtpWithKyc.balance,
        displayMessage = walletValidateOtpWithKyc.displayMessage,
        accountExists = true,
        creditLimit = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.creditLimitAvailable,
        debitLimit = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.debitLimitAvailable,
        walletMetaMapDetails = details
    )
}
