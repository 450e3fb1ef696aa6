package com.alneren.payment

import o.ResponseReader

/**
 * Parses a single SignupItem; used per element by InvokeListReader.
 */
internal object InvokeReader : Function1<ResponseReader, GetPaymentPassesQuery.SignupItem>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.SignupItem = GetPaymentPassesQuery.SignupItem.invoke(reader)
}
