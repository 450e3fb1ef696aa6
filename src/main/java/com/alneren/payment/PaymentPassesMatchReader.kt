/*
 * Lets GetPaymentPassesQuery.Match.invoke be passed as a reader-to-Match function value.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Parses one Match object from the reader.
 */
internal object PaymentPassesMatchReader : Function1<ResponseReader, GetPaymentPassesQuery.Match>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.Match = GetPaymentPassesQuery.Match.invoke(reader)
}
