/*
 * Wraps the AsSubscriptionPassDetails factory as a function object that builds those details from
 * a response reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object ValueOfReader : Function1<ResponseReader, GetPaymentPassesQuery.AsSubscriptionPassDetails>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.AsSubscriptionPassDetails = GetPaymentPassesQuery.AsSubscriptionPassDetails.invoke(reader)
}
