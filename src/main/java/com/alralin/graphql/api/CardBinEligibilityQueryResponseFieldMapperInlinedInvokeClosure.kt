package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Builds the query Data from the response reader by delegating to Data.invoke.
 */
class CardBinEligibilityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CardBinEligibilityQuery.Data> {
  override fun map(responseReader: ResponseReader) =
      CardBinEligibilityQuery.Data.invoke(responseReader)
}
