package com.alneren.payment

import o.PaymentPriceInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PaymentPriceInfoFragment from the reader, identical to Api28ImplReader.
 */
internal object ToStringApi28Reader : Function1<ResponseReader, PaymentPriceInfoFragment>  {
  override fun invoke(reader: ResponseReader): PaymentPriceInfoFragment = PaymentPriceInfoFragment.map(reader)
}
