/*
 * Wraps the PriceInfo factory as a function object that builds one PriceInfo from a response
 * reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object ToStringReader : Function1<ResponseReader, GetPaymentPassesQuery.PriceInfo>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PriceInfo = GetPaymentPassesQuery.PriceInfo.invoke(reader)
}
