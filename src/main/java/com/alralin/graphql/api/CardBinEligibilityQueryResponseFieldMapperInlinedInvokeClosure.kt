/*
 * Adapts the Data companion's invoke to Apollo's ResponseFieldMapper, so a ResponseReader over the
 * response is turned into CardBinEligibilityQuery.Data.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardBinEligibilityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CardBinEligibilityQuery.Data> {
  override fun map(responseReader: ResponseReader) =
      CardBinEligibilityQuery.Data.invoke(responseReader)
}
