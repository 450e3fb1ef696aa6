/*
 * Reads one element of the savedCards response list as a nested object and builds a SavedCard from
 * it through SavedCard's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetSavedCardsListQueryDataCompanionInvokeSavedCardsClosure1x1 : (ResponseReader.ListItemReader) ->
    GetSavedCardsListQuery.SavedCard {
  override fun invoke(reader: ResponseReader.ListItemReader): GetSavedCardsListQuery.SavedCard =
      reader.readObject { reader -> GetSavedCardsListQuery.SavedCard.invoke(reader) }
}
