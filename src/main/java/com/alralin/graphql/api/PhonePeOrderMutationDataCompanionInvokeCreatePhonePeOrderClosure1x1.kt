/*
 * Wraps the reader-based CreatePhonePeOrder factory as a function object, so handing it a
 * ResponseReader returns a parsed CreatePhonePeOrder.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhonePeOrderMutationDataCompanionInvokeCreatePhonePeOrderClosure1x1 : Function1<ResponseReader, PhonePeOrderMutation.CreatePhonePeOrder> {
  override fun invoke(reader: ResponseReader): PhonePeOrderMutation.CreatePhonePeOrder =
      PhonePeOrderMutation.CreatePhonePeOrder.invoke(reader)
}
