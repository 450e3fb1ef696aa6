/*
 * Wraps PaymentSectionsQuery.Option.invoke as a function object that builds an Option from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionReader : Function1<ResponseReader, PaymentSectionsQuery.Option> {
  override operator fun invoke(reader: ResponseReader): PaymentSectionsQuery.Option =
      PaymentSectionsQuery.Option.invoke(reader)
}
