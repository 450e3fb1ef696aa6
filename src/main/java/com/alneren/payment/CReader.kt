package com.alneren.payment

import o.ResponseReader

/**
 * Parses one Sport object from the reader.
 */
internal object CReader : Function1<ResponseReader, GetPaymentPassesQuery.Sport>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.Sport = GetPaymentPassesQuery.Sport.invoke(reader)
}
