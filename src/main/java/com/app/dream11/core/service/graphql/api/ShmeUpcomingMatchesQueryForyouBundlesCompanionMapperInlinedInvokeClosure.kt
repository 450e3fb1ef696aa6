/*
 * Implements ResponseFieldMapper for ForyouBundles by forwarding the whole ResponseReader to
 * ForyouBundles.invoke; the mapper has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouBundles

class ShmeUpcomingMatchesQueryForyouBundlesCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<ForyouBundles> {
  override fun map(responseReader: ResponseReader): ForyouBundles =
      ForyouBundles.invoke(responseReader)
}
