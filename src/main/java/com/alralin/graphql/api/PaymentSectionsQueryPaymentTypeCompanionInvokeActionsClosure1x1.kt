/*
 * Reads one Action list element: readObject hands the nested object's reader to ActionReader,
 * which builds the Action.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionsQueryPaymentTypeCompanionInvokeActionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, PaymentSectionsQuery.Action> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.Action =
      reader.readObject(ActionReader)
}
