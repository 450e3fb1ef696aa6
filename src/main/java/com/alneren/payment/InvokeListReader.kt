/*
 * Reads one SubProductDetail list element by passing InvokeReader to readObject, which parses that
 * element's nested object.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object InvokeListReader : Function1<ResponseReader.ListItemReader, GetPaymentPassesQuery.SubProductDetail>  {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPaymentPassesQuery.SubProductDetail =
      reader.readObject<GetPaymentPassesQuery.SubProductDetail>(InvokeReader)
}
