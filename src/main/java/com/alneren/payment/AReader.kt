/*
 * Wraps the PriceInfo1 factory as a function object that builds one PriceInfo1 from a response
 * reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object AReader : Function1<ResponseReader, GetPaymentPassesQuery.PriceInfo1>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PriceInfo1 = GetPaymentPassesQuery.PriceInfo1.invoke(reader)
}
