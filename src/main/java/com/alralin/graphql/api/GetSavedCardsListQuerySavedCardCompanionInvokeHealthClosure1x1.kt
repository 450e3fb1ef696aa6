/*
 * Builds a GetSavedCardsListQuery.Health from a nested-object ResponseReader by delegating to
 * Health's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQuerySavedCardCompanionInvokeHealthClosure1x1 : (ResponseReader) ->
    GetSavedCardsListQuery.Health {
  override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Health =
      GetSavedCardsListQuery.Health.invoke(reader)
}
