/*
 * Wraps the reader-based CreatePaytmOrder factory as a function object, so passing it a
 * ResponseReader yields a parsed CreatePaytmOrder.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaytmOrderMutationDataCompanionInvokeCreatePaytmOrderClosure1x1 : Function1<ResponseReader, PaytmOrderMutation.CreatePaytmOrder> {
  override fun invoke(reader: ResponseReader): PaytmOrderMutation.CreatePaytmOrder =
      PaytmOrderMutation.CreatePaytmOrder.invoke(reader)
}
