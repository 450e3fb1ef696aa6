package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

public class GPlayerSquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Squad> {
  /**
   * Adapts GPlayer.Squad.invoke to the ResponseFieldMapper interface for squads.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Squad = GPlayer.Squad.invoke(responseReader)
}
