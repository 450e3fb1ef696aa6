/*
 * Reads one Option list element: readObject hands the nested object's reader to OptionReader,
 * which builds the Option.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentTypeCompanionInvokeOptionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, PaymentSectionsQuery.Option> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.Option =
      reader.readObject(OptionReader)
}
