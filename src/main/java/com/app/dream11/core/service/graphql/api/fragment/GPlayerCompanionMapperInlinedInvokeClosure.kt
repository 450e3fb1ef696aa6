package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

public class GPlayerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer> {
  /**
   * Adapts GPlayer.invoke to the ResponseFieldMapper interface for whole players.
   */
  override fun map(responseReader: ResponseReader): GPlayer = GPlayer.invoke(responseReader)
}
