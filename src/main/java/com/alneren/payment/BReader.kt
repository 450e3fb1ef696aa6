/*
 * Wraps the Tour factory as a function object that builds one Tour from a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object BReader : Function1<ResponseReader, GetPaymentPassesQuery.Tour>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.Tour = GetPaymentPassesQuery.Tour.invoke(reader)
}
