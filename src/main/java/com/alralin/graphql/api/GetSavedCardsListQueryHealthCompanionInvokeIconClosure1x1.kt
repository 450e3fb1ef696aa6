/*
 * Builds a GetSavedCardsListQuery.Icon from a nested-object ResponseReader by delegating to Icon's
 * companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQueryHealthCompanionInvokeIconClosure1x1 : (ResponseReader) ->
    GetSavedCardsListQuery.Icon {
  override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Icon = GetSavedCardsListQuery.Icon.invoke(reader)
}
