/*
 * Wraps PromotionalMatchesQuery.Match.invoke as a Function1, which the tour-match list item reader
 * hands to readObject for each match.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchReader : Function1<ResponseReader, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Match = PromotionalMatchesQuery.Match.invoke(reader)
}
