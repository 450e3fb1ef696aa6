/*
 * Wraps PromotionalMatchesQuery.FlagWithName.invoke as a Function1 value, which the squad
 * flag-with-name list reader passes to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagWithNameReader : Function1<ResponseReader, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.FlagWithName = PromotionalMatchesQuery.FlagWithName.invoke(reader)
}
