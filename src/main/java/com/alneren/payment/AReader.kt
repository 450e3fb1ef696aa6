package com.alneren.payment

import o.ResponseReader

/**
 * Parses one PriceInfoAlt object from the reader.
 */
internal object AReader : Function1<ResponseReader, GetPaymentPassesQuery.PriceInfoAlt>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PriceInfoAlt = GetPaymentPassesQuery.PriceInfoAlt.invoke(reader)
}
