/*
 * Reads one SubscriptionProduct list element by passing DReader to readObject, which parses that
 * element's nested object.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object DListReader : Function1<ResponseReader.ListItemReader, GetPaymentPassesQuery.SubscriptionProduct>  {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPaymentPassesQuery.SubscriptionProduct = reader.readObject<GetPaymentPassesQuery.SubscriptionProduct>(DReader)
}
