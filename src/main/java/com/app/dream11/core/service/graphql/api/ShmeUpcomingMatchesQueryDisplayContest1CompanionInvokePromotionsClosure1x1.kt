/*
 * Exposes Promotions.invoke as a Function1 value that turns a nested-object reader into a
 * ShmeUpcomingMatchesQuery.Promotions, with no extra handling.
 */
package com.app.dream11.core.service.graphql.api

internal object ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokePromotionsClosure1x1 : Function1<com.apollographql.apollo.api.internal.ResponseReader, ShmeUpcomingMatchesQuery.Promotions> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ShmeUpcomingMatchesQuery.Promotions =
      ShmeUpcomingMatchesQuery.Promotions.invoke(reader)
}
