/*
 * Maps the top-level response to GetPaymentPassesQuery.Data, leaving all field parsing to the Data
 * factory.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
class PaymentPassesResponseMapper : ResponseFieldMapper<GetPaymentPassesQuery.Data> {
  override fun map(responseReader: ResponseReader): GetPaymentPassesQuery.Data {
    return GetPaymentPassesQuery.Data.invoke(responseReader)
  }
}
