/*
 * Exposes LiveBroadcast parsing as an Apollo ResponseFieldMapper, and map forwards the reader to
 * the LiveBroadcast companion's invoke, so all field reading happens there.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryLiveBroadcastCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.LiveBroadcast> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.LiveBroadcast =
      PromotionalMatchesQuery.LiveBroadcast.invoke(responseReader)
}
