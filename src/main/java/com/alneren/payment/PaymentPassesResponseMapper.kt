package com.alneren.payment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the response reader to the GetPaymentPassesQuery.Data factory so the whole result is
 * parsed in one call.
 */
class PaymentPassesResponseMapper : ResponseFieldMapper<GetPaymentPassesQuery.Data> {
  override fun map(responseReader: ResponseReader): GetPaymentPassesQuery.Data {
    return GetPaymentPassesQuery.Data.invoke(responseReader)
  }
}
