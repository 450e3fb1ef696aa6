package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Builds the whole GetSavedCardDetailQuery.Data from the root response reader; all field parsing
 * lives in Data.invoke.
 */
class GetSavedCardDetailQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
  override fun map(responseReader: ResponseReader): GetSavedCardDetailQuery.Data =
      GetSavedCardDetailQuery.Data.invoke(responseReader)
}
