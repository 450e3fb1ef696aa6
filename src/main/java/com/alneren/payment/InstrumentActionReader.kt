package com.alneren.payment

import o.ResponseReader

/**
 * Parses one PassDetails object from the reader, despite the unrelated object name.
 */
internal object InstrumentActionReader :
    Function1<ResponseReader, GetPaymentPassesQuery.PassDetails> {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PassDetails =
      GetPaymentPassesQuery.PassDetails.invoke(reader)
}
