/*
 * Wraps the SubProductDetail factory as a function object, and InvokeListReader uses it to parse
 * each list element.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object InvokeReader : Function1<ResponseReader, GetPaymentPassesQuery.SubProductDetail>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.SubProductDetail = GetPaymentPassesQuery.SubProductDetail.invoke(reader)
}
