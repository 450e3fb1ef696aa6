/*
 * Wraps PromotionalMatchesQuery.Flag.invoke as a Function1, so callers can pass it as a
 * reader-to-Flag function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagReader : Function1<ResponseReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Flag = PromotionalMatchesQuery.Flag.invoke(reader)
}
