package com.alralin.graphql.api

import o.ResponseReader

/**
 * Reads one list item of the cvvLength list as an Int.
 */
internal object CardBinEligibilityQueryTypeCompanionInvokeCvvLengthClosure1x1 : kotlin.jvm.functions.Function1<ResponseReader.ObjectReader, Int> {
  override fun invoke(reader: ResponseReader.ObjectReader) = reader.readInt()
}
