package com.alneren.payment

import o.ContextCompat.Api28Impl
import o.ResponseReader

/**
 * Builds an Api28Impl from the reader, identical to Api28ImplReader.
 */
internal object ToStringApi28Reader : Function1<ResponseReader, Api28Impl>  {
  override fun invoke(reader: ResponseReader): Api28Impl = Api28Impl.invoke(reader)
}
