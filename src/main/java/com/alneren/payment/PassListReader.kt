/*
 * Reads one PaymentPass list element by passing PassReader to readObject, which parses that
 * element's nested object.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
internal object PassListReader : Function1<ResponseReader.ListItemReader, GetPaymentPassesQuery.PaymentPass>  {
  override fun invoke(reader: ResponseReader.ListItemReader): GetPaymentPassesQuery.PaymentPass = reader.readObject<GetPaymentPassesQuery.PaymentPass>(PassReader)
}
