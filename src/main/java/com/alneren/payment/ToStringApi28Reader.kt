package com.alneren.payment

import o.PaymentPriceInfoFragment as Api28Impl
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds an Api28Impl from the reader, identical to Api28ImplReader.
 */
internal object ToStringApi28Reader : Function1<ResponseReader, Api28Impl>  {
  override fun invoke(reader: ResponseReader): Api28Impl = Api28Impl.map(reader)
}
