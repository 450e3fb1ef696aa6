/*
 * Wraps the PaymentPass factory as a function object, and PassListReader uses it to parse each
 * list element.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object PassReader : Function1<ResponseReader, GetPaymentPassesQuery.PaymentPass>  {
  override fun invoke(reader: ResponseReader): GetPaymentPassesQuery.PaymentPass = GetPaymentPassesQuery.PaymentPass.invoke(reader)
}
