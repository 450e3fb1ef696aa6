package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

public class GPlayerTypeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GPlayer.Type> {
  /**
   * Adapts GPlayer.Type.invoke to the ResponseFieldMapper interface for types.
   */
  override fun map(responseReader: ResponseReader): GPlayer.Type = GPlayer.Type.invoke(responseReader)
}
