package com.alneren.payment

import o.ResponseReader

/**
 * Reads one list element as a nested object and delegates to InvokeReader.
 */
internal object InvokeListReader : Function1<ResponseReader.ListItemReader, GetPaymentPassesQuery.SignupItem>  {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPaymentPassesQuery.SignupItem =
      reader.readObject<GetPaymentPassesQuery.SignupItem>(InvokeReader)
}
