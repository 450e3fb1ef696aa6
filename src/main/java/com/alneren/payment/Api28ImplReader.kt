package com.alneren.payment

import o.PaymentPriceInfoFragment as Api28Impl
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds an Api28Impl from the reader; ToStringApi28Reader does the same thing.
 */
internal object Api28ImplReader : Function1<ResponseReader, Api28Impl>  {
  override fun invoke(reader: ResponseReader): Api28Impl = Api28Impl.map(reader)
}
