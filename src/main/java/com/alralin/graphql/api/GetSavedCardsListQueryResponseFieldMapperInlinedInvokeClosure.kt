package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Builds the whole GetSavedCardsListQuery.Data from the root response reader.
 */
class GetSavedCardsListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetSavedCardsListQuery.Data> {
  override fun map(responseReader: ResponseReader): GetSavedCardsListQuery.Data =
      GetSavedCardsListQuery.Data.invoke(responseReader)
}
