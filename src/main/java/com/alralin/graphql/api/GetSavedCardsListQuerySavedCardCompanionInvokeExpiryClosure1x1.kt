/*
 * Builds a GetSavedCardsListQuery.Expiry from a nested-object ResponseReader by delegating to
 * Expiry's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQuerySavedCardCompanionInvokeExpiryClosure1x1 : (ResponseReader) ->
    GetSavedCardsListQuery.Expiry {
  override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Expiry =
      GetSavedCardsListQuery.Expiry.invoke(reader)
}
