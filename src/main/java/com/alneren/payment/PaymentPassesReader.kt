/*
 * A function object around GetPaymentPassesQuery.PaymentPasses.invoke, for places that take a
 * reader-to-PaymentPasses function.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Parses the PaymentPasses object from the reader.
 */
internal object PaymentPassesReader : Function1<ResponseReader, GetPaymentPassesQuery.PaymentPasses>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PaymentPasses = GetPaymentPassesQuery.PaymentPasses.invoke(reader)
}
