package com.alneren.payment

import o.ResponseReader

/**
 * Parses one SignupOptions object from the reader; the name does not describe it.
 */
internal object ValueOfReader : Function1<ResponseReader, GetPaymentPassesQuery.SignupOptions>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.SignupOptions = GetPaymentPassesQuery.SignupOptions.invoke(reader)
}
