/*
 * Wraps PaymentPriceInfoFragment.map as a stateless function value that turns a ResponseReader
 * into a PaymentPriceInfoFragment.
 */
package com.alneren.payment

import o.PaymentPriceInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PaymentPriceInfoFragment from the reader, identical to PriceInfo1FragmentReader.
 */
internal object PriceInfoFragmentReader : Function1<ResponseReader, PaymentPriceInfoFragment>  {
  override fun invoke(reader: ResponseReader): PaymentPriceInfoFragment = PaymentPriceInfoFragment.map(reader)
}
