/*
 * Exposes the CreateAmazonpayOrder companion factory as a single shared function object that maps
 * a ResponseReader to one parsed CreateAmazonpayOrder value.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object AmazonpayOrderMutationDataCompanionInvokeCreateAmazonpayOrderClosure1x1 : Lambda<AmazonpayOrderMutation.CreateAmazonpayOrder>(1), (ResponseReader) -> AmazonpayOrderMutation.CreateAmazonpayOrder {
    public operator override fun invoke(reader: ResponseReader): AmazonpayOrderMutation.CreateAmazonpayOrder = AmazonpayOrderMutation.CreateAmazonpayOrder.Companion.invoke(reader = reader)
}
