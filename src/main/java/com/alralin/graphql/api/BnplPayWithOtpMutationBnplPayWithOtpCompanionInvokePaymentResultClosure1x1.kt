/*
 * Wraps BnplPayWithOtpMutation.PaymentResult's companion reader in a singleton function object
 * that can be passed as a ResponseReader lambda.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplPayWithOtpMutationBnplPayWithOtpCompanionInvokePaymentResultClosure1x1 : Function1<ResponseReader, BnplPayWithOtpMutation.PaymentResult> {
    override fun invoke(reader: ResponseReader): BnplPayWithOtpMutation.PaymentResult = BnplPayWithOtpMutation.PaymentResult.invoke(reader)
}
