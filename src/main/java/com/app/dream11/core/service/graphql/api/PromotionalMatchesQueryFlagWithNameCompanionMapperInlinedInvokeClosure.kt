/*
 * Exposes FlagWithName parsing as an Apollo ResponseFieldMapper, and map forwards the reader to
 * the FlagWithName companion's invoke, so all field reading happens there.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryFlagWithNameCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.FlagWithName> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.FlagWithName =
      PromotionalMatchesQuery.FlagWithName.invoke(responseReader)
}
