/*
 * Exposes Flag parsing as an Apollo ResponseFieldMapper, forwarding the reader to the Flag
 * companion's invoke and returning whatever it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryFlagCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.Flag> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Flag =
      PromotionalMatchesQuery.Flag.invoke(responseReader)
}
