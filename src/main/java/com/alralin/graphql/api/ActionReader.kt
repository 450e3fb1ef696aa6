/*
 * Wraps PaymentSectionsQuery.Action.invoke as a function object that builds an Action from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionReader : Function1<ResponseReader, PaymentSectionsQuery.Action> {
  override operator fun invoke(reader: ResponseReader): PaymentSectionsQuery.Action =
      PaymentSectionsQuery.Action.invoke(reader)
}
