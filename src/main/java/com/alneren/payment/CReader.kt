/*
 * Wraps the Sport factory as a function object that builds one Sport from a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object CReader : Function1<ResponseReader, GetPaymentPassesQuery.Sport>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.Sport = GetPaymentPassesQuery.Sport.invoke(reader)
}
