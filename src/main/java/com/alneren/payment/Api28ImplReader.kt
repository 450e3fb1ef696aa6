package com.alneren.payment

import o.PaymentPriceInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PaymentPriceInfoFragment from the reader; ToStringApi28Reader does the same thing.
 */
internal object Api28ImplReader : Function1<ResponseReader, PaymentPriceInfoFragment>  {
  override fun invoke(reader: ResponseReader): PaymentPriceInfoFragment = PaymentPriceInfoFragment.map(reader)
}
