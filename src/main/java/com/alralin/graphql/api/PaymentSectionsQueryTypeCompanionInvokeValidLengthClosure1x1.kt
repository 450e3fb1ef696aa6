/*
 * Reads each integer element of a list through readInt, returning the value as a non-null Int.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryTypeCompanionInvokeValidLengthClosure1x1 :
    Function1<ResponseReader.ListItemReader, Int> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
