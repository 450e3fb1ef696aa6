/*
 * Reads each element of a cvvLength list in the response as one Int.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardBinEligibilityQueryTypeCompanionInvokeCvvLengthClosure1x1 : kotlin.Function1<ResponseReader.ListItemReader, Int> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readInt()
}
