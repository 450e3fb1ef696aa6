package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper wrapper for Flag that forwards the reader unchanged to the Flag companion parser.
 */
class PromotionalMatchesQueryFlagCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.Flag> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Flag =
      PromotionalMatchesQuery.Flag.invoke(responseReader)
}
