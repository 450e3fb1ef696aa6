/*
 * Builds a GetSavedCardsListQuery.Type from a nested-object ResponseReader by delegating to Type's
 * companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQuerySavedCardCompanionInvokeTypeClosure1x1 : (ResponseReader) ->
    GetSavedCardsListQuery.Type {
  override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Type =
    GetSavedCardsListQuery.Type.invoke(reader)
}
