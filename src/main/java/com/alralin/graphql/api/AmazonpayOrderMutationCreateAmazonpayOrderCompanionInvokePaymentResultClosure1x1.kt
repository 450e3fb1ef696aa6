/*
 * Adapts the PaymentResult companion factory to a plain `(ResponseReader) -> PaymentResult`
 * function, so a response reader can build nested payment results while parsing.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object AmazonpayOrderMutationCreateAmazonpayOrderCompanionInvokePaymentResultClosure1x1 : Lambda<AmazonpayOrderMutation.PaymentResult>(1), (ResponseReader) -> AmazonpayOrderMutation.PaymentResult {
    public operator override fun invoke(reader: ResponseReader): AmazonpayOrderMutation.PaymentResult = AmazonpayOrderMutation.PaymentResult.Companion.invoke(reader = reader)
}
