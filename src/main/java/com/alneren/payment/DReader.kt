/*
 * Wraps the SubscriptionProduct factory as a function object, and DListReader uses it to parse
 * each list element.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object DReader : Function1<ResponseReader, GetPaymentPassesQuery.SubscriptionProduct>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.SubscriptionProduct = GetPaymentPassesQuery.SubscriptionProduct.invoke(reader)
}
