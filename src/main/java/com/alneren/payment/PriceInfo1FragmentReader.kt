/*
 * A stateless function object around PaymentPriceInfoFragment.map, so the fragment parser can be
 * passed as a reader-to-fragment function.
 */
package com.alneren.payment

import o.PaymentPriceInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PaymentPriceInfoFragment from the reader; PriceInfoFragmentReader does the same thing.
 */
internal object PriceInfo1FragmentReader : Function1<ResponseReader, PaymentPriceInfoFragment>  {
  override fun invoke(reader: ResponseReader): PaymentPriceInfoFragment = PaymentPriceInfoFragment.map(reader)
}
