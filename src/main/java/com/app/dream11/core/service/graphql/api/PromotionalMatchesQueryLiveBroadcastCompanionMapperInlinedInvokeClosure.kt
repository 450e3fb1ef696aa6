package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper wrapper for LiveBroadcast; artwork list parsing is reached through the companion it
 * calls.
 */
class PromotionalMatchesQueryLiveBroadcastCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.LiveBroadcast> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.LiveBroadcast =
      PromotionalMatchesQuery.LiveBroadcast.invoke(responseReader)
}
