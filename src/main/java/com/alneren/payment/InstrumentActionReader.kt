/*
 * Wraps the AsOneTimePassDetails factory as a function object that builds those details from a
 * response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object InstrumentActionReader :
    Function1<ResponseReader, GetPaymentPassesQuery.AsOneTimePassDetails> {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.AsOneTimePassDetails =
      GetPaymentPassesQuery.AsOneTimePassDetails.invoke(reader)
}
