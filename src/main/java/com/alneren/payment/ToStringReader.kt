package com.alneren.payment

import o.ResponseReader

/**
 * Parses one PassContent object from the reader; the name does not reflect what it builds.
 */
internal object ToStringReader : Function1<ResponseReader, GetPaymentPassesQuery.PassContent>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PassContent = GetPaymentPassesQuery.PassContent.invoke(reader)
}
