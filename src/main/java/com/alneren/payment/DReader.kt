package com.alneren.payment

import o.ResponseReader

/**
 * Parses a single SubscriptionProduct; used per element by DListReader.
 */
internal object DReader : Function1<ResponseReader, GetPaymentPassesQuery.SubscriptionProduct>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.SubscriptionProduct = GetPaymentPassesQuery.SubscriptionProduct.invoke(reader)
}
